/*
 * Runs a suspending block under a time limit and returns null instead of throwing when this call's
 * own timeout fires. withTimeoutOrNull wraps the caller's continuation in a TimeoutCoroutine and
 * passes it to runTimeoutBlock. runTimeoutBlock schedules the timeout, starts the block
 * undispatched, and settles whatever result comes back right away.
 */
package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <U, T: U> runTimeoutBlock(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any?
{
    val loop: Delay? = coroutine.uCont.context[ContinuationInterceptor] as? Delay

    // The dispatcher schedules the timeout itself when it implements Delay; otherwise
    // DefaultExecutor does.
    val handle = loop?.invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
        ?: DefaultExecutor.invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    // Disposing the handle on completion stops a scheduled timeout from firing after the block has
    // finished.
    coroutine.initCancellability(DisposeOnCompletion(handle))
    // Start the block undispatched; a synchronous failure becomes a completed-exceptionally state
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            val cause = state.cause
            // When the failure comes from this coroutine's own timeout, the block's own exception
            // or value still takes precedence.
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                if (result is CompletedExceptionally) throw result.cause
                result
            } else {
                throw cause
            }
        }
        else -> unboxState(state)
    }
}

suspend fun<T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A limit of zero or less returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutCoroutine<*, *>? = null
    val result: Any? = try {
        suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val timeoutCoroutine = TimeoutCoroutine<Any?, Any?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            runTimeoutBlock(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // A timeout thrown by some other, outer timeout coroutine is not turned into null and
        // propagates.
        if (e.coroutine === coroutine) {
            null
        } else {
            throw e
        }
    }
    @Suppress("UNCHECKED_CAST")
    return result as T?
}
