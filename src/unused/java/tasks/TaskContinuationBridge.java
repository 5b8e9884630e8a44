/*
 * Relays the completion of a u6.i_2 task to a stored sc.i_2 continuation. It picks one of three
 * outcomes from the task's error and its l() result.
 */
package tasks;

public final class TaskContinuationBridge<TResult> implements u6.d_2 {
    public final sc.i_2<Object> continuation;

    public TaskContinuationBridge(sc.j continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(u6.i_2 task) {
        Object result;
        Exception error = task.i();
        // With no error, l() decides the outcome: if true, f(null) is called and resumeWith is
        // skipped; otherwise the value from j() is passed on.
        if (error == null) {
            if (task.l()) {
                continuation.f(null);
                return;
            } else {
                result = task.j();
            }
        } else {
            // A non-null error is passed through aa.w_2.j before resuming, so it takes the same
            // resumeWith path as a value.
            result = aa.w_2.j(error);
        }
        continuation.resumeWith(result);
    }

}
