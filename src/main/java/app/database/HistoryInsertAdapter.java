package app.database;

import t1.i_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.History;

/**
 * Binds all eleven history columns in the order of the column list below. Adding a column means
 * adding it to the SQL and adding a bind with the next index. INSERT OR REPLACE overwrites a row
 * whose key clashes.
 */
public final class HistoryInsertAdapter extends i_2 {
    @Override
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        History history = (History) object;
        if (history.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, history.getId().intValue());
        }
        // Both flags and type are bound as plain integers with no null branch, while each text
        // column is bound on both branches.
        supportSQLiteStatement.L(2, history.getFlagInput());
        supportSQLiteStatement.L(3, history.getFlagOutput());
        if (history.getInputLanguage() == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.U(history.getInputLanguage(), 4);
        }
        if (history.getOutputLanguage() == null) {
            supportSQLiteStatement.g0(5);
        } else {
            supportSQLiteStatement.U(history.getOutputLanguage(), 5);
        }
        if (history.getInput() == null) {
            supportSQLiteStatement.g0(6);
        } else {
            supportSQLiteStatement.U(history.getInput(), 6);
        }
        if (history.getOutput() == null) {
            supportSQLiteStatement.g0(7);
        } else {
            supportSQLiteStatement.U(history.getOutput(), 7);
        }
        supportSQLiteStatement.L(8, history.getType());
        if (history.getDate() == null) {
            supportSQLiteStatement.g0(9);
        } else {
            supportSQLiteStatement.U(history.getDate(), 9);
        }
        if (history.getTime() == null) {
            supportSQLiteStatement.g0(10);
        } else {
            supportSQLiteStatement.U(history.getTime(), 10);
        }
        // isSelected becomes 1 or 0.
        supportSQLiteStatement.L(11, (long) (history.isSelected() ? 1 : 0));
    }

    public HistoryInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`id`,`flagInput`,`flagOutput`,`inputLanguage`,`outputLanguage`,`input`,`output`,`type`,`date`,`time`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
