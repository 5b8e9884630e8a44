/*
 * The adapter status passed on completion is ignored, so this listener neither stores nor reports
 * the adapter states.
 */
package app.ui.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener used by the splash flow; it does nothing when ads are initialised.
 */
public final class SplashConsentListener implements OnInitializationCompleteListener {

    public SplashConsentListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus p1) {
    }
}
