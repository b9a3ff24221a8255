/*
 * Dispatches a URL-encoded JSON message from a web page to a native plugin. The message is decoded
 * into a JJHybridItem, the plugin class is looked up by its extension name in pluginMap and
 * created by reflection, and the named method is called with the params array. Plugins flagged
 * singleton are cached in pluginInstanceMap for reuse. Parse failures, unknown extensions and
 * unknown methods are reported back by calling the page's callback with a quoted error string.
 */
package com.norlanex.jejuair.android16.util.hybrid

import android.webkit.WebView

import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.dev.JJDev

import java.net.URLDecoder

import org.json.JSONException
import org.json.JSONObject

object JJHybrid {
    const val version = "0.1"
    val TAG = JJHybrid::class.java.simpleName
    /**
     * Holds one instance per extension name for entries flagged singleton, and is never cleared.
     */
    private val pluginInstanceMap: HashMap<String, Any> = HashMap()
    private const val callbackKey = "callback"
    private const val callbackIdKey = "callbackId"
    private const val extensionKey = "extension"
    private const val methodKey = "method"
    private const val paramsKey = "params"


    private fun getPluginInstance(item: JJHybridItem): Any? {
        pluginMap[item.extension]?.let {plugin ->
            return if(plugin["singleton"] as Boolean) {
                val find = pluginInstanceMap[item.extension]
                val instance = find ?: Class.forName( plugin["class"] as String).newInstance().also { newInstance ->
                    pluginInstanceMap[item.extension] = newInstance
                }
                instance
            } else
                Class.forName( plugin["class"] as String).newInstance()
        }
        return null
    }

    private fun invokeMethod(instance: Any, item: JJHybridItem): Boolean {
        // Only methods declared on the class itself are searched, and the first with the name wins
        // whatever its parameters; it is invoked with the params array, which may be null, as its
        // only argument.
        val method = instance::class.java.declaredMethods?.firstOrNull { it.name == item.method } ?: return false
        (instance as BasePlugin).hybridItem = item
        method(instance, item.params)
        return true
    }

    private fun parseHybridItem(encHybrid: String, context: BaseActivity<*>, webView: WebView ): JJHybridItem? {
        val hybrid = URLDecoder.decode(encHybrid, "UTF-8")
        try {
            val json = JSONObject(hybrid)
            val jCallback = json.getString(callbackKey)
            val jExtension = json.getString(extensionKey)
            val jMethod = json.getString(methodKey)
            // An absent callbackId stays null, which later makes returnResult send nothing.
            val jCallbackId = json.optString(callbackIdKey, null)
            val jParams = json.optJSONArray(paramsKey)
            return JJHybridItem(jCallback, jExtension, jMethod, jCallbackId, jParams, webView, context)
        }catch (e: JSONException){
            JJDev.e(TAG, "Failed parse hybrid message : ${e.message}")
            // Reparses only to recover the callback name, so the error can still reach the page.
            val jCallback = runCatching { JSONObject(hybrid).optString(callbackKey) }.getOrNull()
            if (!jCallback.isNullOrEmpty()) webView.post { webView.evaluateJavascript("$jCallback(${JSONObject.quote(e.message ?: "")})", null) }
        }
        return null
    }

    private fun resultFailMessage(item: JJHybridItem, message: String) {
        // quote turns the message into a JavaScript string literal, escaping quotes.
        val resultFormat = "${item.callback}(${JSONObject.quote(message)})"
        item.webView.evaluateJavascript(resultFormat, null)
    }

    fun executePlugin(encHybrid: String, context: BaseActivity<*>, webView: WebView) {
        val item = parseHybridItem(encHybrid, context, webView)
        if(item == null){
            JJDev.e(TAG, "Failed make JJHybridItem")
            return
        }

        val instance: Any? = getPluginInstance(item)
        if (instance == null) {
            resultFailMessage(item, "Not found plugin class : ${item.extension}")
            return
        }
        val result = invokeMethod(instance, item)

        if (!result) {
            resultFailMessage(item, "Not found plugin method : ${item.method}")
            return
        }
    }
}
