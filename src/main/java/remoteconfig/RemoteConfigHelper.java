/*
 * Captures the default FirebaseRemoteConfig instance once, when the helper is constructed, and
 * returns that same reference on every call.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Hands RemoteConfigListener the app's Remote Config instance for the second fetch, the one that
 * brings the ad switches.
 */
public final class RemoteConfigHelper {
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
