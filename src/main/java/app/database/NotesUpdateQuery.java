/*
 * A reusable statement that rewrites the title, description and date of the Notes row with a given
 * id. Those three are bound as arguments 1 to 3, and the id as argument 4.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class NotesUpdateQuery extends SharedSQLiteStatement {
    public NotesUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Notes SET title = ?, description = ?,date = ? WHERE id=?";
    }
}
