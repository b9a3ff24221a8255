package rx.sequence;

import java.util.Iterator;

import rx.sequence.d_2;

/**
 * Lazy mapping view. Each element is transformed only when next() reaches it, and no result is
 * cached.
 */
public final class TransformingSequence<T, R> implements d_2<R> {

    public final d_2<T> source;
    public final x3.l_2<T, R> transform;

    public TransformingSequence(f4.b_2 sequence, f4.l_2 transform) {
        this.source = (d_2<T>) sequence;
        this.transform = (x3.l_2<T, R>) transform;
    }

    @Override
    public final Iterator<R> iterator() {

        // Read-only iterator that applies the transform to each element of the source.
        final class TransformingIterator implements Iterator<R>, y3.a_2 {
            /**
             * Every iterator() call opens a fresh source iterator, so the transform runs again on
             * each pass.
             */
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
