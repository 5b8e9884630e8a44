package translation.voice.all.language.translator.photo.translate.di;

import android.speech.tts.TextToSpeech;

import android.app.Application;

import org.koin.core.logger.Level;
import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.module.Module;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.context.DefaultContextExtKt;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.di2.AppModule;
import app.di2.RemoteConfigListener;

import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

import app.billing2.TranslatorPrefs;

import org.koin.core.KoinApplication;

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
    public static final ArrayList<ModelLanguages> pendingActions = new ArrayList<>();
    public static final ArrayList<ModelLanguages> activeRequests = new ArrayList<>();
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
        pendingActions.clear();

        // Koin start block. It declares the application Context as its own module first, then
        // loads AppModule.appModule.
        final class StartKoinAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                KoinApplication startKoin = (KoinApplication)obj;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                Controller androidContext = Controller.this;
                Intrinsics.checkNotNullParameter(androidContext, "androidContext");
                Level level = Level.INFO;
                KoinExtKt.androidContext(startKoin, androidContext);

                // The logger is replaced after the Context module is declared, so the timing check
                // below asks the new logger.
                KoinExtKt.androidLogger(startKoin, level);
                Module appModule = AppModule.appModule;
                Intrinsics.checkNotNullParameter(appModule, "modules");
                startKoin.modules(appModule);
                return Unit.INSTANCE;
            }

            public StartKoinAction() {
                super(1);
            }
        }

        StartKoinAction startKoin = new StartKoinAction();
        DefaultContextExtKt.startKoin(startKoin);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(3000L);
        Unit unit = Unit.INSTANCE;
        FirebaseRemoteConfigSettings settings = builder.build();
        FirebaseRemoteConfig fireRemoteConfig = remoteConfig;
        // The settings are applied before the fetch below, so the fetch uses them.
        fireRemoteConfig.setConfigSettingsAsync(settings);
        // RemoteConfigListener receives this application as well as the config instance.
        fireRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(fireRemoteConfig, this));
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
