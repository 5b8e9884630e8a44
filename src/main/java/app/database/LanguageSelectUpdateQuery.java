/*
 * A reusable statement that sets isSelected to 1 on every languages row whose modelLangName equals
 * the bound name. Rows with other names keep their current value.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class LanguageSelectUpdateQuery extends SharedSQLiteStatement {
    public LanguageSelectUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE languages SET isSelected = 1 WHERE modelLangName = ?";
    }
}
