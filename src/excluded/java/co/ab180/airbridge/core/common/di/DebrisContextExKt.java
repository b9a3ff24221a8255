/*
 * Top-level entry points for the Debris container. Each one forwards to the DebrisGlobalContext
 * singleton, so every caller starts, stops, loads and unloads modules on the same shared state.
 */
package co.ab180.airbridge.core.common.di;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DebrisContextExKt {
    @DebrisApplicationDslMarker
    public static final DebrisApplication startDebris(Function1 block) {
        return DebrisGlobalContext.INSTANCE.startDebris(block);
    }

    @DebrisApplicationDslMarker
    public static final void stopDebris() {
        DebrisGlobalContext.INSTANCE.stopDebris();
    }

    public static final void loadDebrisModules(List<DebrisModule> list) {
        DebrisGlobalContext.INSTANCE.loadDebrisModules(list);
    }

    /**
     * A single module is wrapped with listOf so it takes the same list path as the overload above.
     */
    public static final void loadDebrisModules(DebrisModule debrisModule) {
        DebrisGlobalContext.INSTANCE.loadDebrisModules(CollectionsKt.listOf(debrisModule));
    }

    public static final void unloadDebrisModules(List<DebrisModule> list) {
        DebrisGlobalContext.INSTANCE.unloadDebrisModules(list);
    }

    public static final void unloadDebrisModules(DebrisModule debrisModule) {
        DebrisGlobalContext.INSTANCE.unloadDebrisModules(CollectionsKt.listOf(debrisModule));
    }
}
