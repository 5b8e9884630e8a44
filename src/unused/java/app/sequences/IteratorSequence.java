/*
 * Presents an existing iterator as a sequence. Every call returns the same iterator object, so a
 * second traversal continues where the first one stopped.
 */
package app.sequences;

import java.util.Iterator;

public final class IteratorSequence implements Sequence<Object> {

    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override // app.sequences.Sequence
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
