/*
 * Runs each task synchronously on the caller's thread before execute returns, through one shared
 * INSTANCE.
 */
package tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
