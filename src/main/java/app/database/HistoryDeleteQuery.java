package app.database;

import t1.c0_2;
import t1.x_2;

/**
 * Deletes the history rows whose id equals the bound value.
 */
public final class HistoryDeleteQuery extends c0_2 {
    public HistoryDeleteQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history WHERE id = ?";
    }
}
