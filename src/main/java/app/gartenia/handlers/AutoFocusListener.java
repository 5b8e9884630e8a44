package app.gartenia.handlers;

import android.hardware.Camera;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/**
 * The focus result is ignored, so success and failure leave everything unchanged.
 */
public final class AutoFocusListener implements Camera.AutoFocusCallback {
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        int requestMode = PhotoTranslationActivity.requestMode;
    }
}
