/*
 * A shared sequence with no elements, whose iterator method returns the single EmptyIterator
 * instance on every call.
 */
package app.sequences;

import java.util.Iterator;

import app.collections.EmptyIterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequences.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
