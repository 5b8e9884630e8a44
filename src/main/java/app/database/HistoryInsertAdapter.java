/*
 * Maps one History object onto the eleven placeholders of a reusable insert statement. bind writes
 * them in the order of the column list in createQuery, so changing one requires matching the
 * other. An absent id or absent text field becomes SQL NULL. The flags, type and selection are
 * always bound as numbers.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.History;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        History history = (History) object;
        // A null id binds NULL rather than failing on intValue(). A present id is narrowed to int
        // before binding.
        if (history.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, history.getId().intValue());
        }
        // The two flag values, like type at index 8, are bound directly with no null branch,
        // unlike the string columns.
        supportSQLiteStatement.bindLong(2, history.getFlagInput());
        supportSQLiteStatement.bindLong(3, history.getFlagOutput());
        if (history.getInputLanguage() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, history.getInputLanguage());
        }
        if (history.getOutputLanguage() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, history.getOutputLanguage());
        }
        if (history.getInput() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, history.getInput());
        }
        if (history.getOutput() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, history.getOutput());
        }
        supportSQLiteStatement.bindLong(8, history.getType());
        if (history.getDate() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, history.getDate());
        }
        if (history.getTime() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, history.getTime());
        }
        // The selection is stored as 1 when selected and 0 otherwise.
        supportSQLiteStatement.bindLong(11, history.isSelected() ? 1 : 0);
    }

    public HistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE: if a row conflicts with a stored one on a unique key, the stored row is
        // removed and this one written, rather than the insert failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`flagInput`,`flagOutput`,`inputLanguage`,`outputLanguage`,`input`,`output`,`type`,`date`,`time`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
