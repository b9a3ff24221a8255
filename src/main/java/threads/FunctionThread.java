/*
 * Runs a Kotlin no-argument function on its own thread; the block executes only when the thread
 * runs, not at construction.
 */
package threads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Thread that runs the given block.
 */
public final class FunctionThread extends Thread {
    public final Function0<Unit> block;

    public FunctionThread(Function0<Unit> block) {
        super();
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.invoke();
    }
}
