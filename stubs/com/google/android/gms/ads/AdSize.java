// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored banner as wide as asked (in dp): 50 dp high on phones, 90 dp on wider screens. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context goes unused here, whereas the Mobile Ads SDK derives this height from the
        // device's screen.
        return new AdSize(width, width < 728 ? 50 : 90);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
