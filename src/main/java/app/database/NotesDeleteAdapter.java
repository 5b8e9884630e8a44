/*
 * Deletes the Notes row matching the id of the given object. bind reads only the id, so any Notes
 * object carrying a stored id removes that row, whatever its other fields hold.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.Notes;

public final class NotesDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        Notes notes = (Notes) object;
        // A null id binds NULL. Because id = NULL is never true in SQL, that delete matches no
        // row.
        if (notes.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, notes.getId().intValue());
        }
    }

    public NotesDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Notes` WHERE `id` = ?";
    }
}
