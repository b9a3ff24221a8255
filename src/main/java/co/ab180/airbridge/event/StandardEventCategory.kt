package co.ab180.airbridge.event

/**
 * Category names of the standard events.
 */
object StandardEventCategory {
    const val SIGN_UP = "airbridge.user.signup"
    const val SIGN_IN = "airbridge.user.signin"
    const val SIGN_OUT = "airbridge.user.signout"
    const val HOME_VIEW = "airbridge.ecommerce.home.viewed"
}
