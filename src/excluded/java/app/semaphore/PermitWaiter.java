/*
 * Declares a waiter that reports cancellation and accepts resumption values.
 */
package app.semaphore;

import continuation.Continuation2;

public interface PermitWaiter {
    boolean isCancelled();

    void resume(Object obj);

    Object tryResume(Continuation2 continuation);
}
