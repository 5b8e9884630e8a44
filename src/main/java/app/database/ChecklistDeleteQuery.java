/*
 * A reusable Room statement that deletes every Checklist row whose checklistNo equals the single
 * bound argument, so one call clears a whole list.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ChecklistDeleteQuery extends SharedSQLiteStatement {
    public ChecklistDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Checklist WHERE checklistNo = ?";
    }
}
