/*
 * Coroutine bound to a scope that wraps a caller's continuation and hands results back to it. It
 * reports itself as scoped, exposes the continuation as its caller frame for stack walking, and
 * forwards both resume and completion results to that continuation.
 */
package coroutines;

import androidx.datastore.preferences.protobuf.i1_2;
import core.CoroutineBase;
import app.viewmodel.ColorUtils;
import frames.StackFrame;
import runtime.Continuation2;
import runtime.SlotContext;

public class ScopedCoroutine<T> extends CoroutineBase<T> implements StackFrame {
    @Override
    public final boolean isScoped() {
        return true;
    }

    public final Continuation2<T> continuation;

    public ScopedCoroutine(final Continuation2<T> continuation, final SlotContext slotContext) {
        super(slotContext, true);
        this.continuation = continuation;
    }

    @Override
    public final StackFrame getCallerFrame() {
        final var callerFrame = continuation;
        // Only continuations that are themselves stack frames are exposed; any other continuation
        // ends the frame chain with null.
        return callerFrame instanceof StackFrame c ? c : null;
    }

    @Override
    public void afterResume(final Object state) {
        // Resumes the wrapped continuation directly with the state converted by
        // ColorUtils.toResult.
        continuation.resumeWith(ColorUtils.toResult(state));
    }

    @Override
    public void afterCompletion(final Object result) {
        // Completion goes through ColorUtils.resumeCancellable rather than a direct resumeWith,
        // unlike afterResume.
        ColorUtils.resumeCancellable(i1_2.g0(continuation), ColorUtils.toResult(result), null);
    }
}
