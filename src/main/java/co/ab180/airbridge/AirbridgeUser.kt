/*
 * Holds the user fields that EventQueue copies into each event body; volatile lets a set on one
 * thread be seen by the sending thread.
 */
package co.ab180.airbridge

/**
 * The app's current user, sent with every event.
 */
class AirbridgeUser {
    @Volatile
    private var userId: String? = null

    @Volatile
    private var userEmail: String? = null

    @Volatile
    private var userPhone: String? = null

    val id: String? get() = userId
    val email: String? get() = userEmail
    val phone: String? get() = userPhone

    fun setId(id: String?) {
        // Empty counts as unset, so setId("") stores null.
        userId = id?.takeIf { it.isNotEmpty() }
    }

    fun setEmail(email: String?) {
        userEmail = email?.takeIf { it.isNotEmpty() }
    }

    fun setPhone(phone: String?) {
        userPhone = phone?.takeIf { it.isNotEmpty() }
    }
}
