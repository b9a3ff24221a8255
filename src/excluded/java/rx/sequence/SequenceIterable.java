package rx.sequence;

import java.util.Iterator;

import rx.sequence.d_2;

/**
 * Adapts the sequence to Iterable so it can be used in a for-each loop.
 */
public final class SequenceIterable implements Iterable<Object>, y3.a_2 {

    public final d_2 sequence;

    public SequenceIterable(f4.b_2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
