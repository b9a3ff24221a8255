/*
 * Adapts a Kotlin Sequence to a Java Iterable so it works in for-each loops; each iterator() call
 * delegates to the sequence, so whether it can be walked again depends on the sequence.
 */
package rx.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {

    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
