/*
 * Returns a completed Task's outcome synchronously: it rethrows the task's exception, returns the
 * result, or throws CancellationException for a cancelled task. An unfinished task gets a
 * completion listener wrapping continuationImpl, and the method returns whatever
 * continuationImpl.r() yields.
 */
package app.tasks;

import androidx.datastore.preferences.protobuf.i1_2;

import com.google.android.gms.tasks.Task;

import h4.k_2;

import java.util.concurrent.CancellationException;

public final class TaskAwait {
    public static final Object await(Task task, q3.c_2 frame) {
        // The exception is checked before isCanceled, so a completed task carrying an exception
        // always rethrows it instead of reporting cancellation.
        if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
                throw TaskAwait.<RuntimeException>sneakyThrow(exception);
            }
            if (!task.isCanceled()) {
                return task.getResult();
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        k_2 continuationImpl = new k_2(1, i1_2.g0(frame));
        continuationImpl.s();
        task.addOnCompleteListener(p4.a_2.a, new p4.b_2(continuationImpl));
        Object result = continuationImpl.r();
        p3.a_2 suspended = p3.a_2.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows the task's exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and the original throwable
        // reaches the caller with its own type.
        throw (T) thrown;
    }
}
