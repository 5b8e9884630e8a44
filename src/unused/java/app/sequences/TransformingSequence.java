/*
 * Presents another sequence lazily mapped through a function. Nothing is transformed until next is
 * called, and an element is transformed again each time it is reached. Every iterator call opens a
 * fresh iterator on the source sequence, so the result can be walked as many times as the source
 * allows.
 */
package app.sequences;

import app.functions.UnaryFunction;
import app.markers.ReadOnlyMarker;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final UnaryFunction<T, R> transformer;

    /**
     * These unchecked casts only narrow the wildcard types so the fields can hold them, and no
     * type is checked at run time.
     */
    public TransformingSequence(Sequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
    }

    @Override // app.sequences.Sequence
    public final Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, ReadOnlyMarker {
            private final Iterator<T> iterator;

            {
                // The source iterator is obtained as soon as the wrapping iterator is created, not
                // on the first call to hasNext.
                this.iterator = TransformingSequence.this.sequence.iterator();
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override // java.util.Iterator
            public final R next() {
                // The source's next runs first, so when the source is exhausted its exception
                // surfaces before the transformer is called.
                return TransformingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override // java.util.Iterator
            public final void remove() {
                // Removal is refused even when the source iterator would support it.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
