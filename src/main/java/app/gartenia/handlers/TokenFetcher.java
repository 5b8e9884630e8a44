package app.gartenia.handlers;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Mode 0 passes the text recognition result to the payload callback.
 * Other modes do nothing.
 */
public final class TokenFetcher implements com.google.android.gms.tasks.OnSuccessListener {
    public final int mode;
    public final Object payload;

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) payload;
                int requestMode = PhotoTranslationActivity.requestMode;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    public TokenFetcher(int mode, Object obj) {
        this.mode = mode;
        this.payload = obj;
    }
}
