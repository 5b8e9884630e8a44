/*
 * Binds one Notes object to the five placeholders of a reusable insert. The order in bind follows
 * the column list in createQuery: id, title, description, date, isSelected. Absent values become
 * SQL NULL.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.Notes;

public final class NotesInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        Notes notes = (Notes) object;
        if (notes.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, notes.getId().intValue());
        }
        if (notes.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, notes.getTitle());
        }
        if (notes.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, notes.getDescription());
        }
        if (notes.getDate() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, notes.getDate());
        }
        // The selection flag is stored as 1 when selected and 0 otherwise.
        supportSQLiteStatement.bindLong(5, notes.isSelected() ? 1 : 0);
    }

    public NotesInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE: a row that conflicts with a stored one on a unique key replaces it, so
        // saving again does not raise a constraint error.
        return "INSERT OR REPLACE INTO `Notes` (`id`,`title`,`description`,`date`,`isSelected`) VALUES (?,?,?,?,?)";
    }
}
