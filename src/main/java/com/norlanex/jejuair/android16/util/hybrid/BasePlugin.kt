/*
 * Base for plugins called from web pages. JJHybrid assigns hybridItem before invoking a plugin
 * method, and that method can then send a JSON result back to the page's JavaScript callback
 * through returnResult. It can also launch an activity through the item's context.
 */
package com.norlanex.jejuair.android16.util.hybrid

import android.content.Intent

import androidx.activity.result.ActivityResult

import org.json.JSONArray
import org.json.JSONObject

open class BasePlugin {
    var hybridItem: JJHybridItem? = null

    fun returnResult( resultCode: RESULT_CODE, result: Any){
        // Nothing is sent when the call carried no callbackId.
        if (hybridItem?.callbackId == null) return
        val resultString = returnScript(resultCode, result)

        // Posted so evaluation runs on the WebView's UI thread even when the plugin replies from
        // another thread.
        hybridItem?.webView?.post{
            hybridItem?.webView?.evaluateJavascript(resultString, null)
        }
    }

    fun requestActivity(intent: Intent){
        hybridItem?.context?.requestActivity?.launch(intent)
    }


    open fun activityResult(result: ActivityResult){}

    /**
     * Maps and lists become JSON and other non-JSON values become their string; e.g. a Map of a to
     * 1 yields callback({"callbackId":…,"resultCode":…,"result":{"a":1}}).
     */
    private fun returnScript(code: RESULT_CODE, param: Any): String {
        val result = when(param){
            is String -> param
            is Map<*, *> -> JSONObject(param)
            is List<*> -> JSONArray(param)
            is JSONArray -> param
            is JSONObject -> param
            else -> param.toString()
        }
        val data = JSONObject()
        data.put("callbackId", hybridItem?.callbackId)
        data.put("resultCode", code.code)
        data.put("result", result)

        return "${hybridItem?.callback}($data)"
    }
}
