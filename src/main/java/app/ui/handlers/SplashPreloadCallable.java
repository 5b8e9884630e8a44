package app.ui.handlers;

import java.util.concurrent.Callable;

import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

/**
 * Callable used by the splash flow; it does nothing and returns null.
 */
public final class SplashPreloadCallable implements Callable {

    public SplashPreloadCallable() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
