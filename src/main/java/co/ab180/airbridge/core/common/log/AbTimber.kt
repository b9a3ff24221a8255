package co.ab180.airbridge.core.common.log

import co.ab180.airbridge.internal.Logger

/**
 * The SDK core's log facade; it writes through the SDK's Logger.
 */
class AbTimber private constructor() {
    companion object Forest {
        @JvmStatic
        fun d(message: String) = Logger.debug(message)

        @JvmStatic
        fun w(message: String) = Logger.warn(message)

        @JvmStatic
        fun e(message: String) = Logger.error(message)

        @JvmStatic
        fun wtf(message: String) = Logger.error(message)
    }
}
