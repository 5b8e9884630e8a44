// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK, not served here); the app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * It has no methods in this stub, unlike the Mobile Ads SDK's interface, which offers
 * getAdapterStatusMap.
 */
public interface InitializationStatus {
}
