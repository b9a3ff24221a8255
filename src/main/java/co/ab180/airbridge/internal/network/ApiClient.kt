package co.ab180.airbridge.internal.network

import co.ab180.airbridge.core.common.network.InternalErrorException
import co.ab180.airbridge.internal.Logger
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * HTTP calls to the attribution back end at baseUrl, signed with the app's name and token.
 */
internal class ApiClient(
    private val baseUrl: String,
    private val appName: String,
    private val appToken: String
) {
    /** Why the last call gave null: the exception it ended in, or null when it was refused. */
    @Volatile
    var lastError: Throwable? = null
        private set

    /** The answer's JSON body, or null when the call failed or was refused. */
    fun post(path: String, body: JSONObject): JSONObject? = call("POST", path, body)

    fun get(path: String): JSONObject? = call("GET", path, null)

    private fun call(method: String, path: String, body: JSONObject?): JSONObject? {
        lastError = null
        return try {
            val connection = URL(baseUrl.trimEnd('/') + "/api/v4/apps/" + appName + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Authorization", "AIRBRIDGE-SDK-TOKEN $appToken")
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            if (code !in 200..299) {
                Logger.warn("$method $path answered $code")
                if (code >= 500) lastError = InternalErrorException(code)
                connection.disconnect()
                return null
            }
            val text = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            connection.disconnect()
            if (text.isBlank()) JSONObject() else JSONObject(text)
        } catch (e: Exception) {
            lastError = e
            Logger.warn("$method $path failed: ${e.message}")
            null
        }
    }
}
