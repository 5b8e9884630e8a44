/*
 * Binds one ModelLanguages object to a reusable insert into the languages table. bind fills
 * indexes 1 to 5 in the column order given by createQuery.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

public final class LanguagesInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        ModelLanguages modelLanguages = (ModelLanguages) object;
        if (modelLanguages.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, modelLanguages.getId().intValue());
        }
        supportSQLiteStatement.bindLong(2, modelLanguages.getModelLangFlag());
        if (modelLanguages.getModelLangName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, modelLanguages.getModelLangName());
        }
        if (modelLanguages.getModelLangCode() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, modelLanguages.getModelLangCode());
        }
        // isSelected is bound straight from the getter as a number, not converted from a boolean
        // as the other adapters do.
        supportSQLiteStatement.bindLong(5, modelLanguages.isSelected());
    }

    public LanguagesInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE, unlike the other inserts here: a row that conflicts with a stored one is
        // skipped. The stored row, including any isSelected value set by the update query, stays
        // as it is.
        return "INSERT OR IGNORE INTO `languages` (`id`,`modelLangFlag`,`modelLangName`,`modelLangCode`,`isSelected`) VALUES (?,?,?,?,?)";
    }
}
