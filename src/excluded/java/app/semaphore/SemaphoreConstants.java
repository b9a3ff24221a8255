/*
 * Holds shared semaphore constants: four labelled z_2 marker objects and two integer settings, all
 * fixed once by the static initializer.
 */
package app.semaphore;

import androidx.appcompat.app.z_2;
import androidx.datastore.preferences.protobuf.i1_2;

public final class SemaphoreConstants {
    public static final z_2 broken;
    public static final z_2 cancelled;
    public static final int maxSpinCycles;
    public static final z_2 permit;
    public static final int segmentSize;
    public static final z_2 taken;

    static {
        maxSpinCycles = i1_2.I0("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
        permit = new z_2("PERMIT");
        taken = new z_2("TAKEN");
        broken = new z_2("BROKEN");
        cancelled = new z_2("CANCELLED");
        // segmentSize sets the length of each SemaphoreSegment slot array and is the value its f()
        // returns.
        segmentSize = i1_2.I0("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
