/*
 * Resolves string resource IDs to text through a context held by a WeakReference, which must still
 * be reachable whenever getString is called.
 */
package com.norlanex.jejuair.android16.util.provider

import android.content.Context
import java.lang.ref.WeakReference

class ResourceProviderImpl(applicationContext: Context) : ResourceProvider {

    private val applicationContextRef = WeakReference<Context>(applicationContext)

    /** 리소스에서 String 값을 추출하는 메소드 */
    override fun getString(resId: Int): String {
        return applicationContextRef.get()!!.getString(resId)
    }
}
