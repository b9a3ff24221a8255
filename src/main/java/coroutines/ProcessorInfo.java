/*
 * Holds the processor count, read once when the class is initialized.
 */
package coroutines;

public final class ProcessorInfo {
    /**
     * Fixed at class initialization, so later changes in the processors available to the JVM are
     * not reflected.
     */
    public final static int processorCount =
            Runtime.getRuntime().availableProcessors();
}
