/*
 * Models one segment of a semaphore's waiter queue as a t_2 subclass that owns a fixed-length
 * atomic slot array of segmentSize entries and reports that length through f(); g overwrites a
 * slot with the cancelled marker before calling the inherited h().
 */
package app.semaphore;

import androidx.appcompat.app.z_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import continuation.SlotContext;
import coroutines.t_2;

public final class SemaphoreSegment extends t_2<SemaphoreSegment> {
    /**
     * Each segment gets its own array; every slot starts null and is read or written atomically
     * per index.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int count) {
        super(id, prev, count);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void g(int i, SlotContext slotContext) {
        z_2 symbol = SemaphoreConstants.cancelled;
        this.slots.set(i, symbol);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
