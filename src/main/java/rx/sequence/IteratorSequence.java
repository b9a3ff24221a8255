/*
 * Exposes an existing iterator as a Kotlin Sequence; every iterator() call returns that same
 * iterator, so the sequence can be walked only once.
 */
package rx.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object> {

    public final Iterator source;

    public IteratorSequence(Iterator iterator) {
        this.source = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source;
    }
}
