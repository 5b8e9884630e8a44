/*
 * Koin definition that supplies the TranslationDao. It resolves a Context from the scope, builds
 * the Room AppDB on first use, caches it in AppDB.instance and returns its DAO. ModuleSetup
 * registers it as a single, so Koin also keeps the returned DAO.
 */
package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

import translation.voice.all.language.translator.photo.translate.database.AppDB;

public final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        AppDB.Companion companion = AppDB.companion;
        Context context;
        try {
            context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        } catch (Exception e) {
            // A failure to resolve Context is rethrown as MissingAndroidContextException without a throws clause.
            throw sneakyThrow(new MissingAndroidContextException(ModuleExtKt.ERROR_MSG));
        }
        // A non-null cached instance skips the lock and the builder, so later calls reuse the same
        // database.
        AppDB instance = AppDB.instance;
        if (instance == null) {
            synchronized (companion) {
                // The application context is used so the database does not hold on to whatever
                // context the scope supplied.
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder<AppDB> builder = Room.databaseBuilder(applicationContext, AppDB.class, "app_database");
                // When the schema version changes and no migration exists, Room drops and
                // recreates the tables, so stored rows are lost.
                builder.fallbackToDestructiveMigration();
                instance = builder.build();
                AppDB.instance = instance;
            }
        }
        // Only the DAO is handed to Koin, never the database object itself.
        return instance.getDao();
    }

    public DatabaseDefinition() {
        super(2);
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
