package app.database;

import t1.h_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Only the id takes part in the delete; the title, description and other fields of the note passed
 * in are ignored.
 */
public final class NotesDeleteAdapter extends h_2<Notes> {
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        Notes notes = (Notes) object;
        if (notes.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, notes.getId().intValue());
        }
    }

    public NotesDeleteAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Notes` WHERE `id` = ?";
    }
}
