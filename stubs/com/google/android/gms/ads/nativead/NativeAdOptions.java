// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions and its Builder (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
