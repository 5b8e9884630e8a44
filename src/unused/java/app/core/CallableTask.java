/*
 * Runs a callable on behalf of an owning resource and reports the outcome to a result sink unless
 * it is cancelled. The owner is loaded under its own lock before the first call. The signal is
 * checked before loading, before the call and after it; if it is set at any of these points, the
 * cancel source is invoked instead of the sink.
 */
package app.core;

import java.util.concurrent.Callable;

import cancellation.CancelSignal;
import cancelsource.CancelSource;
import completion.ResultSink;
import errors.TaskFailureException;
import resources.LockedResource;

public final class CallableTask implements Runnable {

    public final LoadableResource owner;
    public final CancelSignal cancellationToken;
    public final CancelSource cancelCallback;
    public final Callable callable;
    public final ResultSink completion;

    public CallableTask(LoadableResource owner, CancelSignal token, CancelSource cancelSource, Callable callable, ResultSink sink) {
        this.owner = owner;
        this.cancellationToken = token;
        this.cancelCallback = cancelSource;
        this.callable = callable;
        this.completion = sink;
    }

    @Override
    public final void run() {
        LoadableResource owner2 = this.owner;
        CancelSignal token = this.cancellationToken;
        CancelSource cancelSource = this.cancelCallback;
        Callable callable2 = this.callable;
        ResultSink sink = this.completion;
        // Throws NullPointerException at once if owner is null, before any cancellation check.
        owner2.getClass();
        if (token.isCancelled()) {
            cancelSource.cancel();
            return;
        }
        try {
            Object result;
            try {
                // Load the resource once, under its own lock, before the first task runs.
                if (!owner2.loaded.get()) {
                    // The owner must also be a LockedResource, or this cast throws
                    // ClassCastException, which the RuntimeException handler below wraps.
                    LockedResource resource = (LockedResource) owner2;
                    synchronized (resource) {
                        resource.loader.load();
                    }
                    // Set only after load returns, so a load that throws leaves the flag false and
                    // the next run tries again.
                    owner2.loaded.set(true);
                }
                if (token.isCancelled()) {
                    cancelSource.cancel();
                    return;
                }
                result = callable2.call();
            } catch (RuntimeException runtimeException) {
                throw new TaskFailureException(13, "Internal error has occurred when executing ML Kit tasks", runtimeException);
            }
            if (token.isCancelled()) {
                cancelSource.cancel();
                return;
            }
            sink.succeed(result);
            return;
        } catch (Exception exception) {
            // A failure seen after cancellation is dropped and reported as a cancellation instead.
            if (!token.isCancelled()) {
                sink.fail(exception);
                return;
            }
        }
        cancelSource.cancel();
    }
}
