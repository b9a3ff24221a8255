package base

import android.app.Application

/**
 * Base of the app's Application class. JejuAirApp does all of its start-up itself and calls only
 * the platform's onCreate and onTerminate through this class.
 */
open class BaseApplication : Application()
