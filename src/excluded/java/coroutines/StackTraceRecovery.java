/*
 * Class initialization that builds a boundary stack frame and resolves two class names, each with
 * a fixed fallback string. A name lookup that throws is caught, and Outcome.exceptionOrNull on the
 * stored value then selects the fallback. All results are held in locals of the static block.
 */
package coroutines;

import androidx.datastore.preferences.protobuf.i1_2;
import frames.BaseContinuation;
import markers.Boundary;
import results.Outcome;

public final class StackTraceRecovery {
    public final static int debugLevel = 0;

    static {
        final var exception = new Exception();
        final var boundaryClassName = Boundary.class.getSimpleName();
        // The frame at index 0 supplies the file name and line number for the boundary element.
        final var topFrame = exception.getStackTrace()[0];
        // The artificial frame is built but not kept.
        new StackTraceElement("_COROUTINE.".concat(boundaryClassName), "_", topFrame.getFileName(),
                topFrame.getLineNumber());

        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable e) {
            baseContinuationName = i1_2.K(e);
        }
        final String baseContinuationImplClassName = (String) (Outcome.exceptionOrNull(baseContinuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseContinuationName);

        Object recoveryName;
        try {
            recoveryName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = i1_2.K(e);
        }
        final String artificialFrameClassName = (String) (Outcome.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
    }
}
