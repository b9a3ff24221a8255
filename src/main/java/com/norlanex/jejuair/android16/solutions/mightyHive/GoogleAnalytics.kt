/*
 * Builds Google Analytics Measurement Protocol hits for screens and events and posts them over
 * HTTP, with a separate pass-through to Firebase Analytics. setInitData must run first. It fills
 * the shared GeneralData on a background thread and later, through a Firebase callback, sets the
 * client id that gates sending. screenThread and eventThread check for required keys, then
 * startSendTimer polls every 100 ms in a coroutine until clientId is set. After that,
 * sendVerification layers the persistent fields (getData), one-shot hit values and the caller's
 * allowed keys (dataEntryset) into a sorted map for dataSend. Install-referrer campaign values are
 * parsed into CampaignMap and ride on the next hit only.
 */
package com.norlanex.jejuair.android16.solutions.mightyHive

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.WindowManager

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.norlanex.jejuair.android16.dev.JJDev


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The context must be a non-null Activity, because the activity field casts it at construction.
 * setInitData stores trackingId as GeneralData.tid.
 */
class GoogleAnalytics(
        private var context: Context?,
        private var trackingId: String?
) {
    val TAG = GoogleAnalytics::class.java.simpleName

    /**
     * Set only in the Firebase app instance id callback in setInitData. While it is null,
     * sendVerification keeps rescheduling instead of sending.
     */
    var clientId: String? = null
    /**
     * Stays null when the ad id lookup fails or limit-ad-tracking is on. In that case adid and ate
     * are never put into GeneralData.
     */
    var advertisingId: String? = null

    /**
     * Refers only to the most recently launched timer job.
     */
    var sendTimer: Job? = null

    /**
     * CustomDimension and CustomMetric are persistent and keyed by the index as text. For example,
     * index 3 becomes key "3" and is sent as "cd3" or "cm3" on every hit until it is overwritten;
     * they are never cleared.
     */
    private val CustomDimension = HashMap<String, String>()
    private val CustomMetric = HashMap<String, String>()

    /**
     * One-shot maps: dataEntryset copies them into the next hit it builds and then clears all
     * three, so each value is attached to only that hit.
     */
    private var hitCustomDimension = HashMap<String, String>()
    private var hitCustomMetric = HashMap<String, String>()
    private var CampaignMap = HashMap<String, String>()

    /**
     * TYPE_EVENT is 0 and TYPE_SCREEN is 1. sendVerification turns them into "event" or "pageview"
     * under key "t"; any other value sends nothing.
     */
    val TYPE_EVENT = 0

    /**
     * Flag in the Activity's private preferences. It becomes true after a successful referrer
     * read, so checkInstallReferrer skips later reads.
     */
    private var prefKey = "checkedInstallReferrer"
    val TYPE_SCREEN = TYPE_EVENT + 1

    /**
     * The cast throws during construction if context is null or not an Activity. The field is used
     * only for getPreferences.
     */
    private var activity: Activity? = context as Activity

    private var generalData: GeneralData? = GeneralData()

    // Waits, then sends the hit once the client id is known; otherwise restarts the timer.
    private suspend fun sendVerification(milliSecond: Long, type: Int, data: Map<String, String>) {
        // startSendTimer passes 100 here, which makes this delay the polling interval while
        // waiting for clientId.
        delay(milliSecond)
        // Captured so that the check below stops the timer only while it is still this coroutine's
        // job.
        val job = coroutineContext[Job]

        withContext(Dispatchers.IO) {
            if(clientId != null){
                if(type == TYPE_EVENT){
                    // getData seeds the map with persistent dimensions, metrics and GeneralData
                    // fields. Insertion order is irrelevant because dataEntryset sorts the keys
                    // before sending.
                    val entry = getData(LinkedHashMap())
                    entry["t"] = "event"

                    dataEntryset(data, entry)
                }
                else if(type == TYPE_SCREEN) {
                    val entry = getData(LinkedHashMap())
                    entry["t"] = "pageview"

                    dataEntryset(data, entry)
                }

                // A newer hit may have replaced sendTimer in the meantime. Comparing against this
                // job keeps that newer timer from being cancelled.
                if (sendTimer == job) stopSendTimer()
            }else{
                // Reschedules with the same type and data, so the hit waits in 100 ms steps until
                // clientId is set.
                startSendTimer(type, data)
            }
        }
    }

    fun startSendTimer(type: Int, data: Map<String, String>) {
        // While clientId is unknown, a new hit cancels the pending one, so only the latest waiting
        // hit survives. Once clientId is set, nothing is cancelled here and each hit runs its own
        // job.
        if (clientId == null && sendTimer != null && sendTimer!!.isActive) {
            sendTimer!!.cancel(null)
        }
        // Starts on Dispatchers.Default; sendVerification switches to Dispatchers.IO for the
        // network work.
        sendTimer = GlobalScope.launch(Dispatchers.Default) {
            sendVerification(100, type, data)
        }
    }

    fun stopSendTimer() {
        if (sendTimer != null && sendTimer!!.isActive) {
            sendTimer!!.cancel(null)
        }
    }

    /**
     * Later writes win: persistent fields from getData come first, then one-shot values, then the
     * caller's allowed keys. For example, a caller's "ul" or "sr" replaces the value getData put
     * there.
     */
    private fun dataEntryset(entryData: Map<String, String>, data: HashMap<String, String>) {
        try {
            // Uses the same monitor as setHitCustomDimension and setHitCustomMetric. A concurrent
            // set therefore lands either on this hit or on the next one, never between the copy
            // and the clear.
            synchronized(this) {
            for (key in hitCustomDimension.keys) {
                val value = hitCustomDimension[key]
                if (value != null) {
                    data["cd$key"] = value
                }
            }

            for (key in hitCustomMetric.keys) {
                val value = hitCustomMetric[key]
                if (value != null) {
                    data["cm$key"] = value
                }
            }

            // CampaignDataTracking already stores these under their hit keys (cs, cm, ck, cc, cn),
            // so they are copied without a prefix.
            for (key in CampaignMap.keys) {
                val value = CampaignMap[key]
                if (value != null) {
                    data[key] = value
                }
            }

            hitCustomDimension.clear()
            hitCustomMetric.clear()
            CampaignMap.clear()
            }

            // Only allowed keys pass: any key starting with "cd", "cm", "il" or "pr", plus the
            // exact names below. For example, {"ec":"a","foo":"b"} contributes only ec=a.
            val iter = entryData?.keys?.iterator()

            while (iter?.hasNext()!!) {
                val key = iter.next()
                if (key.startsWith("cd")) {
                    data[key] = entryData[key]!!
                }
                if (key.startsWith("cm")) {
                    data[key] = entryData[key]!!
                }
                if (key == "t") {
                    data[key] = entryData[key]!!
                }
                if (key == "dl") {
                    data[key] = entryData[key]!!

                }
                if (key == "dt") {
                    data[key] = entryData[key]!!
                }
                if (key == "ec") {
                    data[key] = entryData[key]!!
                }
                if (key == "ea") {
                    data[key] = entryData[key]!!
                }
                if (key == "el") {
                    data[key] = entryData[key]!!
                }
                if (key == "ev") {
                    data[key] = entryData[key]!!
                }
                if (key == "cn") {
                    data[key] = entryData[key]!!
                }
                if (key == "cs") {
                    data[key] = entryData[key]!!
                }
                if (key == "cm") {
                    data[key] = entryData[key]!!
                }
                if (key == "ck") {
                    data[key] = entryData[key]!!
                }
                if (key == "cc") {
                    data[key] = entryData[key]!!
                }
                if (key == "ci") {
                    data[key] = entryData[key]!!
                }
                if (key == "sr") {
                    data[key] = entryData[key]!!
                }
                if (key == "cu") {
                    data[key] = entryData[key]!!
                }
                if (key == "ni") {
                    data[key] = entryData[key]!!
                }
                if (key == "ul") {
                    data[key] = entryData[key]!!
                }
                if (key == "pa") {
                    data[key] = entryData[key]!!
                }
                if (key == "ti") {
                    data[key] = entryData[key]!!
                }
                if (key == "ta") {
                    data[key] = entryData[key]!!
                }
                if (key == "tr") {
                    data[key] = entryData[key]!!
                }
                if (key == "ts") {
                    data[key] = entryData[key]!!
                }
                if (key == "tt") {
                    data[key] = entryData[key]!!
                }
                if (key == "tcc") {
                    data[key] = entryData[key]!!
                }
                if (key == "pal") {
                    data[key] = entryData[key]!!
                }
                if (key == "cos") {
                    data[key] = entryData[key]!!
                }
                if (key == "col") {
                    data[key] = entryData[key]!!
                }
                if (key == "uid") {
                    data[key] = entryData[key]!!
                }
                if (key.startsWith("il")) {
                    data[key] = entryData[key]!!
                }
                if (key.startsWith("pr")) {
                    data[key] = entryData[key]!!
                }
            }

            // TreeMap orders keys alphabetically, so the body lists parameters in sorted order,
            // for example aid, aip, an, av, cid.
            val treeMap = TreeMap(data)
            // If getData put in no cid, the hit is dropped with a log entry.
            if (treeMap["cid"] != null) {
                dataSend(treeMap)
            } else {
                JJDev.e(TAG, "dataEntryset not Send~~~")
            }
        } catch (e: Exception) {
            JJDev.e(TAG, "dataEntryset - Exception " + e.localizedMessage + "  " + entryData + " " + data)
        }
    }

    /**
     * Fills and returns the map it receives. GeneralData fields still null, for example before
     * setInitData's thread finishes, are simply left out.
     */
    private fun getData(data: HashMap<String, String>): HashMap<String, String> {
        try {
            // Keys are prefixed here. For example, setCustomDimension(1, "x") yields "cd1"="x".
            for (key in CustomDimension.keys) {
                val value = CustomDimension[key]
                if (value != null) {
                    data["cd$key"] = value
                }
            }
            for (key in CustomMetric.keys) {
                val value = CustomMetric[key]
                if (value != null) {
                    data["cm$key"] = value
                }
            }
            generalData!!.v?.let {
                data["v"] = it
            }
            generalData!!.tid?.let {
                data["tid"] = it
            }
            generalData!!.cid?.let {
                data["cid"] = it
            }
            generalData!!.uid?.let {
                data["uid"] = it
            }

            generalData!!.an?.let {
                data["an"] = it
            }

            generalData!!.av?.let {
                data["av"] = it
            }

            generalData!!.aid?.let {
                data["aid"] = it
            }

            generalData!!.aip?.let {
                data["aip"] = it
            }

            generalData!!.ul?.let {
                data["ul"] = it
            }

            generalData!!.sr?.let {
                data["sr"] = it
            }

            generalData!!.ds?.let {
                data["ds"] = it
            }

            generalData!!.adid?.let {
                data["adid"] = it
            }

            generalData!!.ate?.let {
                data["ate"] = it
            }
        }
        catch (e: Exception){
            JJDev.e(TAG, "getData - Exception" + e.message)
        }

        return data
    }

    /**
     * Runs on a new thread because the ad id lookup blocks. The app instance id arrives later
     * through a listener, so clientId can still be null after this thread ends.
     */
    fun setInitData() {
        Thread {
            generalData?.v = "1"
            generalData?.tid = trackingId

            // On failure, the callback returns without setting clientId, and pending hits keep
            // polling.
            FirebaseAnalytics.getInstance(context!!).appInstanceId
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener
                        generalData!!.cid = task.result
                        clientId = generalData!!.cid
                        // Also stores the id as persistent dimension 1, which is sent as cd1 on
                        // each hit.
                        setCustomDimension(1, generalData!!.cid)
                    }

            try {
                val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context!!)
                if (!info.isLimitAdTrackingEnabled) {
                    advertisingId = info.id
                }
            } catch (e: GooglePlayServicesNotAvailableException) {
                JJDev.e(TAG, "setInitData - Exception" + e.message)
            } catch (e: GooglePlayServicesRepairableException) {
                JJDev.e(TAG, "setInitData - Exception" + e.message)
            } catch (e: IOException) {
                JJDev.e(TAG, "setInitData - Exception" + e.message)
            }

            // Sizes come from the default display. For example, 1080 by 2340 pixels gives sr
            // "1080x2340".
            val displayMetrics = DisplayMetrics()

            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            generalData?.an = context!!.applicationContext.applicationInfo.loadLabel(context!!.packageManager).toString()
            // Fixed values sent with every hit.
            generalData?.av = "5.3.8"
            generalData?.aip = "1"
            // For example, the tag "en-US" becomes "en-us".
            generalData?.ul = Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
            generalData?.sr = "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"

            generalData?.ds = "web"
            generalData?.aid = context!!.applicationContext.applicationInfo.packageName

            // adid and ate are set together, and only when an ad id was obtained.
            if (advertisingId != null) {
                generalData?.adid = advertisingId
                generalData?.ate = "1"
            }
        }.start()
    }

    /**
     * Also writes persistent dimension 2. A null uid removes uid from hits, but cd2 is then sent
     * as "Mobile-APP".
     */
    fun setUserId(uid: String?) {
        generalData?.uid = uid
        setCustomDimension(2, uid)
    }

    fun setCustomDimension(index: Int, value: String?) {
        // A null value is stored as "Mobile-APP".
        CustomDimension[index.toString()] = value ?: "Mobile-APP"
    }

    fun setCustomMetric(index: Int, value: Float) {
        // Stored as Float text; for example, 2.5f gives "2.5" and 3f gives "3.0".
        CustomMetric[index.toString()] = value.toString()
    }

    @Synchronized
    fun setHitCustomDimension(index: Int, value: String?) {
        // A null value throws NullPointerException here.
        hitCustomDimension[index.toString()] = value!!
    }

    @Synchronized
    fun setHitCustomMetric(index: Int, value: Float) {
        hitCustomMetric[index.toString()] = value.toString()
    }

    private fun getInstallReferrerFromClient(referrerClient: InstallReferrerClient) {

        // The flag is written only on the OK path after parsing. Any other response code, or a
        // RemoteException, leaves it unset, so a later checkInstallReferrer tries again.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response: ReferrerDetails?
                        try {
                            response = referrerClient.installReferrer
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            referrerClient.endConnection()
                            return
                        }

                        // A null referrer becomes "", which yields no campaign values.
                        CampaignDataTracking(Uri.parse(response?.installReferrer ?: ""))
                        // commit writes synchronously, which is acceptable here because this runs
                        // off the main thread.
                        activity?.getPreferences(Context.MODE_PRIVATE)!!.edit().putBoolean(prefKey, true).commit()
                        referrerClient.endConnection()
                    }
                    else -> referrerClient.endConnection()
                }

            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     * Maps utm parameters to campaign hit keys. For example, "utm_source=news&utm_medium=cpc"
     * gives cs=news and cm=cpc.
     */
    fun CampaignDataTracking(uri: Uri) {
        try {
            var installReferrer: String? = uri.toString()

            // Only strings starting with "://" are reduced to their query part. Anything else is
            // split as a query string as it stands.
            if (uri.toString().startsWith("://")) {
                installReferrer = uri.query
            }

            if (installReferrer != null) {
                val params = installReferrer.split("&")
                var tempParam: String
                for (param in params) {
                    if (param.startsWith("utm_source")) {
                        // Takes the text after the first "=". With no "=", indexOf returns -1, so
                        // the whole parameter is kept; for example, "utm_term" stays "utm_term".
                        tempParam = param.substring(param.indexOf("=") + 1)
                        // A malformed percent escape makes URLDecoder throw. The catch below logs
                        // it, and values stored before it remain.
                        CampaignMap["cs"] = URLDecoder.decode(tempParam, "UTF-8")
                    } else if (param.startsWith("utm_medium")) {
                        tempParam = param.substring(param.indexOf("=") + 1)
                        CampaignMap["cm"] = URLDecoder.decode(tempParam, "UTF-8")
                    } else if (param.startsWith("utm_term")) {
                        tempParam = param.substring(param.indexOf("=") + 1)
                        CampaignMap["ck"] = URLDecoder.decode(tempParam, "UTF-8")
                    } else if (param.startsWith("utm_content")) {
                        tempParam = param.substring(param.indexOf("=") + 1)
                        CampaignMap["cc"] = URLDecoder.decode(tempParam, "UTF-8")
                    } else if (param.startsWith("utm_campaign")) {
                        tempParam = param.substring(param.indexOf("=") + 1)
                        CampaignMap["cn"] = URLDecoder.decode(tempParam, "UTF-8")
                    }
                }
            }
        } catch (e: Exception) {
            JJDev.e(TAG, "CampaignDataTracking - Exception" + e.message)
        }
    }

    fun checkInstallReferrer() {
        // Returns early when the flag is set. Otherwise each call creates a new single-thread
        // executor to start the connection off the caller's thread.
        val isChecked =
                activity?.getPreferences(Context.MODE_PRIVATE)!!.getBoolean(prefKey, false)
        if (!isChecked) {
            val referrerClient = InstallReferrerClient.newBuilder(context!!).build()
            val executor: Executor = Executors.newSingleThreadExecutor()
            executor.execute {
                getInstallReferrerFromClient(referrerClient)
            }
        }
    }

    // Posts the hit to the Measurement Protocol collect endpoint.
    @Throws(IOException::class)
    fun dataSend(it: TreeMap<String, String>) {
        // URLEncoder output is ASCII, so the UTF-8 byte count used for Content-Length matches what
        // writeBytes sends.
        val postData = StringBuilder()
        for ((key, value) in it) {
            postData.append(URLEncoder.encode(key, "UTF-8"))
            postData.append('=')
            postData.append(URLEncoder.encode(value, "UTF-8"))
            postData.append('&')
        }
        // Removes the trailing '&'. An empty map would set the length to -1 and throw;
        // dataEntryset only passes maps that contain cid.
        postData.setLength(postData.length - 1)

        // FirebasePerfUrlConnection wraps the connection so Performance Monitoring records the
        // request.
        val http = FirebasePerfUrlConnection.instrument(URL("$COLLECT_HOST/collect").openConnection()) as HttpURLConnection
        http.setRequestMethod("POST")

        val postDataAs = postData.toString().toByteArray(Charsets.UTF_8)

        http.setRequestProperty("Content-Length", postDataAs.size.toString())
        http.setDoOutput(true)

        val wr = DataOutputStream(http.getOutputStream())
        wr.writeBytes(postData.toString())
        wr.close()

        // Reading responseCode completes the request. An IOException here propagates to the
        // caller.
        val responseCode = http.responseCode
        try {
            // A non-200 status is thrown into the local catch, so it is only logged.
            if (responseCode != 200) {
                throw Exception("Google Analytics tracking did not return OK 200")
            }
            var tempLog = ""
            tempLog += "GA Measurement Log \n"
            val paramsParse = postData.toString().split("&")
            for (param in paramsParse) {
                // Decodes each value back so the log shows readable text.
                tempLog += "  \"" + param.split("=")[0] + "\" : \"" + URLDecoder.decode(param.split("=")[1]) + "\",\n"
            }

            JJDev.v(TAG, "Succeed $tempLog")
        } catch (e: Exception) {
            JJDev.e(TAG, "hitSend - Exception" + e.message)
        }
    }

    fun screenThread(screenData: Map<String, String>) {
        // Screen hits require dt and dl; anything else is silently dropped.
        if(screenData.get("dt") != null && screenData.get("dl") != null){
            Thread { startSendTimer(TYPE_SCREEN, screenData) }.start()
        }
    }

    fun eventThread(eventData: Map<String, String>) {
        // Event hits require ec, ea, dt and dl; anything else is silently dropped.
        if(eventData.get("ec")  != null &&  eventData.get("ea") != null && eventData.get("dt") != null && eventData.get("dl") != null){
            Thread { startSendTimer(TYPE_EVENT, eventData) }.start()
        }
    }
    /**
     * Goes straight to Firebase Analytics, independent of the client id wait and the collect
     * endpoint.
     */
    fun logEvent(value:String, bundle: Bundle) {
        FirebaseAnalytics
            .getInstance(context!!).logEvent(value, bundle)
    }

    companion object {
        /** Host of the Measurement Protocol endpoint; a setting, so the start and tests point it at this machine. */
        var COLLECT_HOST = "https://www.google-analytics.com"
    }

    /**
     * getData writes each field under its own name as a hit key and skips nulls.
     */
    class GeneralData() {
        var v: String? = null
        var tid: String? = null
        var cid: String? = null
        var uid: String? = null

        var an: String? = null
        var av: String? = null
        var aid: String? = null
        var aip: String? = null

        var ul: String? = null
        var sr: String? = null
        var ds: String? = null

        var adid: String? = null
        var ate: String? = null
    }
}
