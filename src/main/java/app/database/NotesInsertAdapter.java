package app.database;

import t1.i_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Binds a Notes row for INSERT OR REPLACE. A row whose key clashes with an existing one replaces
 * it, so inserting a note whose id is already stored overwrites that note.
 */
public final class NotesInsertAdapter extends i_2 {
    @Override
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        Notes notes = (Notes) object;
        if (notes.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, notes.getId().intValue());
        }
        if (notes.getTitle() == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.U(notes.getTitle(), 2);
        }
        if (notes.getDescription() == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.U(notes.getDescription(), 3);
        }
        if (notes.getDate() == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.U(notes.getDate(), 4);
        }
        // The boolean is stored as 1 for true and 0 for false.
        supportSQLiteStatement.L(5, (long) (notes.isSelected() ? 1 : 0));
    }

    public NotesInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Notes` (`id`,`title`,`description`,`date`,`isSelected`) VALUES (?,?,?,?,?)";
    }
}
