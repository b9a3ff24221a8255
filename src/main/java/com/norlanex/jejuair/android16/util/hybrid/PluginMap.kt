/*
 * Maps each plugin name to its settings. PLUGIN_CLASS and PLUGIN_SINGLETON equal the keys used in
 * every inner map.
 */
package com.norlanex.jejuair.android16.util.hybrid

const val PLUGIN_CLASS = "class"
const val PLUGIN_SINGLETON = "singleton"

val pluginMap: Map<String, Map<String, Any>> = mapOf(
    "App" to mapOf("singleton" to true, "class" to "com.norlanex.jejuair.android16.util.hybrid.plugin.AppPlugin"),
    "Login" to mapOf("singleton" to true, "class" to "com.norlanex.jejuair.android16.util.hybrid.plugin.LoginPlugin")
)
