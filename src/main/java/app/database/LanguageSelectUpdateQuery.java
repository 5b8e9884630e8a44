package app.database;

import t1.c0_2;
import t1.x_2;

/**
 * Only sets isSelected to 1 and never clears it on other rows.
 */
public final class LanguageSelectUpdateQuery extends c0_2 {
    public LanguageSelectUpdateQuery(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE languages SET isSelected = 1 WHERE modelLangName = ?";
    }
}
