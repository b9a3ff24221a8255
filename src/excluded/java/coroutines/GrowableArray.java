/*
 * Lazily growing array of atomic slots, where reads past the end return null and writes past the
 * end swap in a larger copy.
 */
package coroutines;

import scheduling.Scheduler;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    /**
     * Volatile so a replacement made by set is seen by later readers; each method reads it once
     * into a local to work on one snapshot.
     */
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(final int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    public final T get(final int index) {
        final AtomicReferenceArray<T> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(final int index, final Scheduler.Worker value) {
        final AtomicReferenceArray<T> array = this.array;
        final int size = array.length();
        // An index inside the current length is written in place without growing.
        if (index < size) {
            array.set(index, (T)value);
            return;
        }
        // Growth doubles the length or reaches just past the index, whichever is larger: length 4
        // with index 5 gives 8, with index 20 gives 21.
        final var newArray = new AtomicReferenceArray<T>(Math.max(index + 1, size * 2));
        for (var i = 0; i < size; ++i) {
            newArray.set(i, array.get(i));
        }
        newArray.set(index, (T)value);
        this.array = newArray;
    }
}
