package rx.sequence;

import java.util.Iterator;

import rx.sequence.d_2;

public final class IteratorSequence implements d_2<Object> {

    public final Iterator source;

    public IteratorSequence(Iterator iterator) {
        this.source = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source;
    }
}
