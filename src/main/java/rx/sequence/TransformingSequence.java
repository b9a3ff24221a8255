/*
 * Lazily maps a Kotlin Sequence through a function: nothing is transformed until an iterator is
 * pulled, and each next() call transforms exactly one source element. Each iterator() call opens
 * its own source iterator, so separate iterations proceed independently when the source allows it.
 */
package rx.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> source;
    public final Function1<T, R> transform;

    /**
     * The casts are unchecked, so an element type mismatch only shows up when the transform is
     * invoked.
     */
    public TransformingSequence(Sequence sequence, Function1 transform) {
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public final Iterator<R> iterator() {

        // Read-only iterator that applies the transform to each element of the source.
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> source = TransformingSequence.this.source.iterator();

            @Override
            public final R next() {
                return TransformingSequence.this.transform.invoke(source.next());
            }

            @Override
            public final boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
