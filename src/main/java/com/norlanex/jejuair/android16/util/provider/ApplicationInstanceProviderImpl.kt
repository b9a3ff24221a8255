/*
 * Hands out the application object by casting a weakly held context to JejuAirApp; the context
 * passed in must be that application instance.
 */
package com.norlanex.jejuair.android16.util.provider

import android.content.Context
import com.norlanex.jejuair.android16.JejuAirApp
import java.lang.ref.WeakReference

class ApplicationInstanceProviderImpl(applicationContext: Context) : ApplicationInstanceProvider {

    private val applicationContextRef = WeakReference<Context>(applicationContext)

    override fun getInstance(): JejuAirApp {
        return applicationContextRef.get() as JejuAirApp
    }
}
