/*
 * Holds a fixed lookup from a plugin name, "App" or "Login", to its settings: a "singleton" flag
 * and the fully qualified class name to use, all read through getPluginMap.
 */
package com.norlanex.jejuair.android16.util.hybrid;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class PluginMapKt {
    public static final String PLUGIN_CLASS = "class";
    public static final String PLUGIN_SINGLETON = "singleton";
    /**
     * The inner keys are the same literals as PLUGIN_CLASS and PLUGIN_SINGLETON, so lookups with
     * those constants find them; both entries set singleton to true.
     */
    private static final Map<String, Map<String, Object>> pluginMap = MapsKt.mapOf(new Pair[]{TuplesKt.to("App", MapsKt.mapOf(new Pair[]{TuplesKt.to("singleton", Boolean.TRUE), TuplesKt.to("class", "com.norlanex.jejuair.android16.util.hybrid.plugin.AppPlugin")})), TuplesKt.to("Login", MapsKt.mapOf(new Pair[]{TuplesKt.to("singleton", Boolean.TRUE), TuplesKt.to("class", "com.norlanex.jejuair.android16.util.hybrid.plugin.LoginPlugin")}))});

    public static final Map<String, Map<String, Object>> getPluginMap() {
        return pluginMap;
    }
}
