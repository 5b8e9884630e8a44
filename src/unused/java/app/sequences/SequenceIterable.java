/*
 * Lets a sequence be used in for-each loops. The constructor takes a TextSequence and stores it as
 * a Sequence, and each iterator call asks that sequence for a new iterator.
 */
package app.sequences;

import java.util.Iterator;

import app.markers.ReadOnlyMarker;
import app.text.TextSequence;

public final class SequenceIterable implements Iterable<Object>, ReadOnlyMarker {
    public final Sequence sequence;

    public SequenceIterable(TextSequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
