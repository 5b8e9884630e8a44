/*
 * Declares the Room database type whose generated subclass supplies a TranslationDao through
 * getDao(); instance and companion hold no logic here.
 */
package translation.voice.all.language.translator.photo.translate.database;

import app.database.TranslationDao;

import androidx.room.RoomDatabase;

public abstract class AppDB extends RoomDatabase {
    public static AppDB instance;

    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    public abstract TranslationDao getDao();
}
