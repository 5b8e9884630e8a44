package app.database;

import t1.c0_2;
import t1.x_2;

/**
 * Removes every item of one checklist, meaning all rows with that checklistNo.
 */
public final class ChecklistDeleteQuery extends c0_2 {
    public ChecklistDeleteQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Checklist WHERE checklistNo = ?";
    }
}
