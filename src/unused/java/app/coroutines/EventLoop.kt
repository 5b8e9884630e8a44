/*
 * Pairs a lazily created circular queue of dispatched tasks with a use counter for an event loop.
 * enqueue writes at the tail and doubles the array when the tail catches up with the head.
 * processNextTask removes one task from the head and runs it. Each ordinary use adds 1 to the
 * counter and each unconfined use adds 2^32. After a requested shutdown, shutdown runs once the
 * counter drops to zero or below.
 */
package app.coroutines

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : EventLoopImplBase() {
    companion object {
        const val UNSET_STATE = 0;
        const val _useCount = 1L shl 32;
    }
    var useCount: Long = UNSET_STATE.toLong();
    var shutdownRequested = false;
    var queue: ArrayQueue<DispatchedTask<*>>? = null;
    fun enqueue(task: DispatchedTask<*>) {
        val queue = queue ?: run { val rv = ArrayQueue<DispatchedTask<*>>(); queue = rv; rv; };
        val elements = queue.elements;
        val tail = queue.tail;
        elements[tail] = task;
        // Masking with size minus one wraps the index only if the size is a power of two; with 16
        // slots, tail 15 becomes 0.
        queue.tail = (elements.size - 1) and (tail + 1);
        val head = queue.head;
        // Queue is full: double the backing array and unwrap it so that head starts at 0
        if (queue.tail == head) {
            val size = elements.size;
            val newElements = arrayOfNulls<Any>(size shl 1);
            // With 8 slots and head 3, slots 3..7 move to 0..4, then slots 0..2 land at 5..7, and
            // the tail becomes 8.
            elements.copyInto(newElements, startIndex = head);
            val current = queue.elements;
            val currentHead = queue.head;
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead);
            queue.elements = newElements;
            queue.head = 0;
            queue.tail = size;
        }
    }
    fun processNextTask(): Boolean {
        val queue = queue ?: return false;
        var task: DispatchedTask<*>? = null;
        val head = queue.head;
        if (head != queue.tail) {
            val elements = queue.elements;
            val element = elements[head];
            // Clearing the slot stops the array from keeping a reference to a task that has
            // already been taken.
            elements[head] = null;
            queue.head = (head + 1) and (elements.size - 1);
            task = element as DispatchedTask<*>;
        }
        if (task == null) return false;
        task.run();
        return true;
    }
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) _useCount else 1L;
        if (useCount > UNSET_STATE) return;
        if (shutdownRequested) shutdown();
    }
    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) (_useCount) else 1L;
        if (!unconfined) shutdownRequested = true;
    }
    /**
     * Ordinary uses add only 1 each, so the count reaches 2^32 only while an unconfined use is
     * counted.
     */
    fun isUnconfinedLoopActive(): Boolean = useCount >= _useCount;
    /**
     * Returns Long.MAX_VALUE when no task was waiting, and 0 right after running one.
     */
    open fun getNextTime(): Long = if (!processNextTask()) { Long.MAX_VALUE; } else UNSET_STATE.toLong()
    open fun shutdown() { }
}
