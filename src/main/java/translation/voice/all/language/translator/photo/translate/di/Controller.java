package translation.voice.all.language.translator.photo.translate.di;

import android.speech.tts.TextToSpeech;

import android.app.Application;

import org.koin.core.logger.Level;
/* Used only by the copied Koin code kept as text below:
import be.Logger;
*/
import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.module.Module;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
import k6.eb_2;

import l6.si;
*/
import org.koin.core.context.DefaultContextExtKt;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.di2.AppModule;
import app.di2.RemoteConfigListener;

import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

import app.billing2.TranslatorPrefs;

/*
import vd.Koin;
*/
import org.koin.core.KoinApplication;

/*
import ya.f0_2;

import yb.Pair;
*/
import kotlin.Unit;

public final class Controller extends Application {

    /**
     * Shared accessor for pref. It fails loudly if it is read before onCreate has assigned pref.
     */
    public static final PrefHolder prefHolder = new PrefHolder();
    public static long firstLaunchTime;
    public static long lastLaunchTime;
    public static TextToSpeech textToSpeech;
    public static boolean ttsReady;
    public static RemoteDataModel remoteData;
    public static boolean splashShown;
    /** Whether a network was found when the main screen last checked (MainActivity writes it). */
    public static boolean isNetworkConnected;
    public static TranslatorPrefs pref;
    public static final ArrayList<ModelLanguages> recentLanguages = new ArrayList<>();
    public static final ArrayList<ModelLanguages> availableLanguages = new ArrayList<>();
    public static List<ModelLanguages> languages = new ArrayList();

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs before pref and Koin are set up.
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        // Must be assigned before anything calls PrefHolder.getPref(), which throws while pref is
        // still unset.
        pref = new TranslatorPrefs(this);
        recentLanguages.clear();

        // Koin start block. It declares the application Context as its own module first, then
        // loads AppModule.appModule.
        final class StartKoinAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                KoinApplication startKoin = (KoinApplication)obj;
                Controller androidContext = Controller.this;
                /* Koin's own start steps as they were copied in; androidContext() and androidLogger()
                   below stand for them (kept as text, out of the build):
                Koin koin = startKoin.a;
                Logger logger = koin.c;
                */
                Level level = Level.INFO;
                KoinExtKt.androidContext(startKoin, androidContext);
                /*
                // The init message is logged only when the logger accepts INFO.
                if(logger.d(level))
                    koin.c.c("[init] declare Android Context");
                sd.b_2 contextDefinition = new sd.b_2(androidContext);
                Module moduleDef = new Module(false);
                contextDefinition.invoke(moduleDef);
                koin.a(si.n(moduleDef), true);
                */

                // The logger is replaced after the Context module is declared, so the timing check
                // below asks the new logger.
                KoinExtKt.androidLogger(startKoin, level);
                Module appModule = AppModule.appModule;
                startKoin.modules(appModule);
                /* KoinApplication.modules() as it was copied in (kept as text, out of the build):
                List modules = si.n(appModule);
                // Load time is measured only when INFO is enabled. Both branches load the same
                // modules with the same flag.
                if(koin.c.d(level)) {
                    long nanoTime = System.nanoTime();
                    koin.a(modules, startKoin.b);
                    Unit unit = Unit.INSTANCE;
                    long nanoTime1 = System.nanoTime();
                    // Converts nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
                    double doubleValue = ((Number) new Pair<>(unit, (nanoTime1 - nanoTime) / 1000000.0).t).doubleValue();
                    int size = koin.b.b.size();
                    koin.c.c("loaded " + size + " definitions - " + doubleValue + " ms");
                } else {
                    koin.a(modules, startKoin.b);
                }
                */
                return Unit.INSTANCE;
            }

            public StartKoinAction() {
                super(1);
            }
        }

        StartKoinAction startKoin = new StartKoinAction();
        DefaultContextExtKt.startKoin(startKoin);
        /* Koin's startKoin() as it was copied in; the call above stands for it (kept as text,
           out of the build):
        // Holding the lock makes the check and the assignment one step, so a second start always
        // throws instead of replacing the running instance.
        synchronized (eb_2.B) {
            KoinApplication myKoinAppBuilder = new KoinApplication();
            if (eb_2.C != null) {
                throw new f0_2("A Koin Application has already been started", 2);
            }
            // Set before the start block runs, so any start attempted from inside the block also
            // throws.
            eb_2.C = myKoinAppBuilder.a;
            startKoin.invoke(myKoinAppBuilder);
            myKoinAppBuilder.a();
        }
        */

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(3000L);
        FirebaseRemoteConfigSettings settings = builder.build();
        // The settings are applied before the fetch below, so the fetch uses them.
        remoteConfig.setConfigSettingsAsync(settings);
        // RemoteConfigListener receives this application as well as the config instance.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(remoteConfig, this));
    }

    public static final class PrefHolder {
        /**
         * Throws while Controller.pref is unset, i.e. before Controller.onCreate has run; it never
         * returns null.
         */
        public static TranslatorPrefs getPref() {
            TranslatorPrefs prefs = Controller.pref;
            if (prefs != null) {
                return prefs;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
        }
    }
}
