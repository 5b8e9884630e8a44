package app.database;

import t1.c0_2;
import t1.x_2;

/**
 * Bind order is title, description, date, then the id to match.
 */
public final class NotesUpdateQuery extends c0_2 {
    public NotesUpdateQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Notes SET title = ?, description = ?,date = ? WHERE id=?";
    }
}
