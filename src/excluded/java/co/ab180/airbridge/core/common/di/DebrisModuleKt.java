/*
 * Builds a DebrisModule by running the block on a fresh instance and then returning it, so
 * whatever the block sets lands in that module.
 */
package co.ab180.airbridge.core.common.di;

import kotlin.jvm.functions.Function1;

public final class DebrisModuleKt {
    @DebrisDslMarker
    public static final DebrisModule module(Function1 block) {
        DebrisModule module = new DebrisModule();
        block.invoke(module);
        return module;
    }
}
