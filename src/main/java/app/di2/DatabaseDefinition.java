package app.di2;

import android.content.Context;

import com.google.android.gms.internal.ads.fq0;

import functions.Function2;

import kotlin.Intrinsics;
import kotlin.Lambda;
import kotlin.Reflection;

import t1.x_2;

import translation.voice.all.language.translator.photo.translate.database.AppDB;

public final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        ge.b_2 $this$single = (ge.b_2) o;
        de.a_2 it = (de.a_2) o1;
        Intrinsics.f("$this$single", $this$single);
        Intrinsics.f("it", it);
        AppDB.Companion companion = AppDB.companion;
        Context context;
        try {
            context = (Context) $this$single.a(null, Reflection.a(Context.class), null);
        } catch (Exception e) {
            // A failure to resolve Context is rethrown as rd.a_2 without a throws clause.
            throw sneakyThrow(new rd.a_2());
        }
        Intrinsics.f("context", context);
        AppDB instance = AppDB.instance;
        // The database is built once and cached in AppDB.instance. Later calls reuse it.
        if (instance == null) {
            synchronized (companion) {
                // The builder gets the application context rather than the caller's.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.e("context.applicationContext", applicationContext);
                x_2.a_2 builder = fq0.b(applicationContext, AppDB.class, "app_database");
                builder.l = false;
                builder.m = true;
                instance = (AppDB) builder.b();
                AppDB.instance = instance;
            }
        }
        // Returns the DAO, not the database, because this is registered under TranslationDao.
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
