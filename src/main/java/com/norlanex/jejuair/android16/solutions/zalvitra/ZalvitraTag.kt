/*
 * Static entry points that pass member, screen, push-token, custom-event and consent updates to
 * the Zalvitra singleton. Each setter builds a task and hands it to sdk.executor, so it returns at
 * once and any failure happens inside the task, not in the caller. Several methods share a task
 * class and differ only by a trailing integer: MemberTask gets 0 from setServiceLogin, 1 from
 * syncMemberAgreed and 2 from setPushToken. getPushAgreed is the only synchronous call: it builds
 * its own request, blocks on a RequestThread and parses the reply.
 */
package com.norlanex.jejuair.android16.solutions.zalvitra

import android.app.Activity

import zalvitra.Zalvitra
import zalvitra.ZalvitraTask
import zalvitra.ZalvitraUtil

import app.network.ActionType
import network.RequestThread

import com.google.gson.Gson
import com.google.gson.JsonParser

import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

import app.events.CustomEventTask
import app.member.AgreementTask
import app.member.MemberSetTask
import app.member.MemberTask
import app.member.SettingsTask

import response.AgreedList

import storage.GroobeePreferences

class ZalvitraTag {
    companion object {
        /**
         * Queues the member profile only when every checked value is non-blank; otherwise it logs
         * an error and sends nothing.
         */
        fun setMember(memberId: String, grade: String, gender: String, birth: String) {
            val sdk = Zalvitra.Holder.instance

            val calendar = Calendar.getInstance()
            val nowYear = calendar.get(Calendar.YEAR)

            // Only the first four characters of birth are read, so an empty birth or a non-numeric
            // prefix such as "19ab" gives 0, which becomes the "-" age.
            val yearInt = birth.take(4).toIntOrNull() ?: 0
            // The age bracket is the tens of the year difference followed by "0", e.g. a
            // difference of 34 gives "30".
            val age = when {
                yearInt == 0 -> "-"
                else -> "${(nowYear - yearInt) / 10}0"
            }
            val genData = when {
                gender.isEmpty() -> "-"
                else -> gender
            }

            // age is never empty here, since it is "-" or digits ending in "0", so memberId, grade
            // and gender decide whether the task runs.
            if (!ZalvitraUtil.isBlank(memberId) && !ZalvitraUtil.isBlank(grade) && !ZalvitraUtil.isBlank(genData) && !ZalvitraUtil.isBlank("-") && !ZalvitraUtil.isBlank(age)) {
                // Gender is uppercased with the device's default locale, so the value sent for
                // some letters can differ between locales.
                sdk.executor.execute(MemberSetTask(sdk, memberId, grade, genData.uppercase(Locale.getDefault()), age))
            } else {
                ZalvitraUtil.logError(Zalvitra.TAG, "The value of setMember is empty.")
            }
        }

        fun setServiceLogin(memberId: String) {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(MemberTask(sdk, memberId, 0))
        }

        fun setServiceLogout() {
            val sdk = Zalvitra.Holder.instance
            // SettingsTask receives 2 here and 0 from clearMemberData.
            sdk.executor.execute(SettingsTask(sdk, 2))
        }

        fun setScreenData(activity: Activity, screenId: String) {
            val sdk = Zalvitra.Holder.instance
            // The activity is passed into the task along with the screen id, so the task keeps a
            // reference to it until it runs.
            sdk.executor.execute(ZalvitraTask(sdk, 7, screenId, activity))
        }

        fun setPushToken(token: String) {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(MemberTask(sdk, token, 2))
        }

        fun clearMemberData() {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(SettingsTask(sdk, 0))
        }

        fun setCustomEvent(activity: Activity, eventKey: String, eventValue: String) {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(CustomEventTask(sdk, eventKey, eventValue, activity, 1))
        }

        // Requests the push agreement state, waits for the request thread to finish and returns
        // the member's agreements, or null when the request could not be made or read
        fun getPushAgreed(memberId: String): AgreedList? {
            val sdk = Zalvitra.Holder.instance
            val tag = Zalvitra.TAG
            try {
                val message: String
                // When not authenticated, nothing is sent and null is returned after the error is
                // logged.
                if (Zalvitra.authenticated) {
                    val storedKey = sdk.preferences.getString(GroobeePreferences.KEY_SESSION_ID, null)
                    if (!ZalvitraUtil.isBlank(memberId)) {
                        // storedKey is the stored session id unless it is blank, in which case
                        // sdk.getDeviceId() is used.
                        val userKey = if (ZalvitraUtil.isBlank(storedKey)) sdk.getDeviceId() else storedKey
                        // When no session id is stored, the device id is sent twice: once as the
                        // device id and once as the user key.
                        val payload = ZalvitraUtil.memberAgreedPayload(sdk.getServiceKey(), sdk.getDeviceId(), userKey, memberId)
                        // The payload is serialised with Gson and reparsed into an org.json
                        // JSONObject, the form that RequestThread is given.
                        val body = JSONObject(Gson().toJson(payload))
                        val url = Zalvitra.baseUrl + ActionType.PUSH_AGREED
                        // One-element array shared with RequestThread; result[0] is read as the
                        // response after join, and it is still "" if nothing was written.
                        val result = arrayOf("")
                        val thread: Thread = RequestThread(url, body, result, 1)
                        thread.start()
                        try {
                            // join blocks the calling thread for the whole network round trip.
                            thread.join()
                        } catch (e: InterruptedException) {
                            // After an interruption the method carries on and reads whatever
                            // result[0] holds, possibly the initial empty string.
                            e.printStackTrace()
                        }
                        // If the object has no "agreeds" field, get returns null and Gson's
                        // fromJson returns null for it, so the method returns null without
                        // logging.
                        val response = result[0]
                        // A response that is not a JSON object throws here, and the outer catch
                        // logs it.
                        // The success path returns here, so the log below runs only for the
                        // memberId or authentication failures.
                        return Gson().fromJson(
                            JsonParser.parseString(response).asJsonObject.get("agreeds"),
                            AgreedList::class.java
                        )
                    }
                    message = "The value of memberId is empty."
                } else {
                    message = "Authentication failure. Check the Service Key and PackageName in SDK configuration."
                }
                ZalvitraUtil.logError(tag, message)
            } catch (e: Exception) {
                ZalvitraUtil.logException(tag, "Error method getPushAgreed() logging", e)
            }
            // Reached after any logged failure or caught exception.
            return null
        }

        // 전체동의
        fun setAgreedPush(bool: Boolean) {
            val sdk = Zalvitra.Holder.instance
            // AgreementTask gets 2 here, 0 from setAgreedPushAdvertising and 1 from
            // setAgreedPushNight, and the flag is passed through unchanged.
            sdk.executor.execute(AgreementTask(sdk, bool, 2))
        }

        // 광고성동의
        fun setAgreedPushAdvertising(bool: Boolean) {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(AgreementTask(sdk, bool, 0))
        }

        // 야간동의
        fun setAgreedPushNight(bool: Boolean) {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(AgreementTask(sdk, bool, 1))
        }

        // 회원정보 동의 동기화
        fun syncMemberAgreed(memberId: String) {
            val sdk = Zalvitra.Holder.instance
            sdk.executor.execute(MemberTask(sdk, memberId, 1))
        }

    }
}
