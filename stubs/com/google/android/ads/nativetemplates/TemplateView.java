// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native ad templates module with the app's call-to-action colour field ctaColor, not served here): a plain view that holds the style and the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** Call-to-action colour (e.g. "#7A6CEF") that the screens set before inflating. */
    public static String ctaColor;

    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public NativeTemplateStyle getStyles() {
        return styles;
    }

    /**
     * This stub only stores the ad, unlike the native templates module, whose TemplateView fills
     * its headline, body, icon and button views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
