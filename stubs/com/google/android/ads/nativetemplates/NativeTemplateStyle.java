// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle and its Builder (Google's native ad templates module, not served here).
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public NativeTemplateStyle() {
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder() {
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
