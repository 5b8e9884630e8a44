/*
 * Raw Callable whose call has no side effects, so callers get null as the result.
 */
package app.ui.handlers;

import java.util.concurrent.Callable;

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
