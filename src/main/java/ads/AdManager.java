/*
 * Counts navigation clicks and decides on each one whether to put up a full-screen ad, with all
 * state held in one shared instance. setupInterstitial must run first: it stores the rules and the
 * application context, publishes the instance and starts the first load. showInterstitial bumps
 * the count and asks isDue. It then either shows the waiting ad and leaves the callback to that
 * ad's close or failure event, or runs the callback at once. load keeps at most one ad waiting and
 * one request in flight.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import translation.voice.all.language.translator.photo.translate.di.Controller;

/**
 * The app's interstitial gate. Screens call {@link #showInterstitial} (also named showAd and show)
 * before they navigate: the ad is shown when one is loaded and the click counters say so, and the
 * callback always runs afterwards (ad closed, failed to show, or no ad at all).
 * The first ad comes on click number firstCount, later ones every gapCount clicks.
 */
public final class AdManager {

    public static AdManager instance;

    private Context appContext;
    private boolean firstEnabled;
    private boolean gapEnabled;
    private String firstUnit;
    private String gapUnit;
    private int firstCount;
    private int gapCount;

    /**
     * Clicks since setup or since the last ad went on screen. A due click that finds no ad loaded
     * does not reset it.
     */
    private int clicks;
    /**
     * Once true, isDue and load switch from the first rule and unit to the gap ones. Only
     * setupInterstitial clears it again.
     */
    private boolean firstShown;
    private boolean loading;
    private InterstitialAd interstitial;

    /** Stores the click rules, makes this the shared instance and loads the first ad. */
    public void setupInterstitial(Context context, boolean firstEnabled, boolean gapEnabled,
                                  String firstUnit, String gapUnit, int firstCount, int gapCount) {
        // The application context is kept rather than the Activity, so load can still run after
        // the calling screen has gone.
        this.appContext = context.getApplicationContext();
        this.firstEnabled = firstEnabled;
        this.gapEnabled = gapEnabled;
        this.firstUnit = firstUnit;
        this.gapUnit = gapUnit;
        this.firstCount = firstCount;
        this.gapCount = gapCount;
        this.clicks = 0;
        this.firstShown = false;
        instance = this;
        load();
    }

    public void showInterstitial(Activity activity, Function0<Unit> callback) {
        // Counts this click; once the rule is due, the loaded ad is shown and the count restarts.
        clicks++;
        // Because isDue tests with >= rather than ==, a due click with no ad loaded is not lost.
        // With firstCount 3, if nothing is loaded at click 3, click 4 (count 4) shows the ad once
        // it has arrived.
        if (isDue() && interstitial != null && !isPremium()) {
            // The field is cleared before show so the same ad is never handed out twice, and so
            // load can fetch its replacement.
            InterstitialAd ad = interstitial;
            interstitial = null;
            clicks = 0;
            firstShown = true;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    load();
                    callback.invoke();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    load();
                    callback.invoke();
                }
            });
            ad.show(activity);
            // Returning here leaves the callback to the two ad events above, so it runs once,
            // after the ad.
            return;
        }
        load();
        callback.invoke();
    }

    public void showAd(Activity activity, Function0<Unit> callback) {
        showInterstitial(activity, callback);
    }

    public void show(Activity activity, Function0<Unit> callback) {
        showInterstitial(activity, callback);
    }

    private boolean isDue() {
        // Example with firstCount 2 and gapCount 5: click 2 is due. clicks restarts at 0 when that
        // ad shows, so the fifth click after it is due next. With both flags false nothing is ever
        // due.
        if (firstEnabled && !firstShown) {
            return clicks >= firstCount;
        }
        return gapEnabled && clicks >= gapCount;
    }

    private boolean isPremium() {
        // A null pref counts as unpaid.
        return Controller.pref != null && Controller.pref.isPaymentMade();
    }

    /** Loads the next ad: the first-click unit until it has been shown, then the gap unit. */
    private void load() {
        // Skips before setup (no context), while an ad is waiting or a request is running, and for
        // paid users.
        if (appContext == null || interstitial != null || loading || isPremium()) {
            return;
        }
        boolean useFirst = firstEnabled && !firstShown;
        if (!useFirst && !gapEnabled) {
            return;
        }
        String unit = useFirst ? firstUnit : gapUnit;
        loading = true;
        InterstitialAd.load(appContext, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                loading = false;
                interstitial = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // No retry is scheduled here; the next click or closed ad calls load again.
                loading = false;
            }
        });
    }
}
