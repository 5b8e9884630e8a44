/*
 * Holds an executor and a runnable command together as two final public fields.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorCommand {
    public final Executor executor;
    public final Runnable command;

    public ExecutorCommand(Executor executor, Runnable command) {
        this.executor = executor;
        this.command = command;
    }
}
