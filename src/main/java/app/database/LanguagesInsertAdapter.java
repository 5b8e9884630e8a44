package app.database;

import t1.i_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

/**
 * Binds one ModelLanguages into the INSERT OR IGNORE below, with indexes 1 to 5 following its
 * column list. A row that clashes with an existing key is skipped, so a language already stored
 * keeps its isSelected value.
 */
public final class LanguagesInsertAdapter extends i_2 {
    @Override
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        ModelLanguages modelLanguages = (ModelLanguages) object;
        if (modelLanguages.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, modelLanguages.getId().intValue());
        }
        supportSQLiteStatement.L(2, modelLanguages.getModelLangFlag());
        if (modelLanguages.getModelLangName() == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.U(modelLanguages.getModelLangName(), 3);
        }
        if (modelLanguages.getModelLangCode() == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.U(modelLanguages.getModelLangCode(), 4);
        }
        // isSelected is bound as the int the model returns, with no boolean conversion.
        supportSQLiteStatement.L(5, modelLanguages.isSelected());
    }

    public LanguagesInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `languages` (`id`,`modelLangFlag`,`modelLangName`,`modelLangCode`,`isSelected`) VALUES (?,?,?,?,?)";
    }
}
