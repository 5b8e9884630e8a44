/*
 * A reusable Room statement that deletes the history row whose id is bound as its only argument.
 * If no row matches, nothing changes.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class HistoryDeleteQuery extends SharedSQLiteStatement {
    public HistoryDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history WHERE id = ?";
    }
}
