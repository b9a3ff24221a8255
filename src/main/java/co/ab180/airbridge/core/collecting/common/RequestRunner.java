/*
 * Contract for a closeable request that yields an R through a Kotlin Continuation; its close
 * declares no checked exception.
 */
package co.ab180.airbridge.core.collecting.common;

import kotlin.coroutines.Continuation;

import java.io.Closeable;

public interface RequestRunner<R> extends Closeable {
    @Override
    void close();

    Object request(Continuation<? super R> continuation);
}
