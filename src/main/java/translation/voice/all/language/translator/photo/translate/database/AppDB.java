package translation.voice.all.language.translator.photo.translate.database;

import app.database.TranslationDao;

import t1.x_2;

public abstract class AppDB extends x_2 {
    public static AppDB instance;

    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    /**
     * AppDB_Impl implements this by creating one DAO lazily and reusing it.
     */
    public abstract TranslationDao getDao();
}
