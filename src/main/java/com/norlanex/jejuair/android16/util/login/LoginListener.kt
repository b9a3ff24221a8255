/*
 * Receives login outcomes (success, failure with a code, logout, or not logged in), each with
 * optional user data.
 */
package com.norlanex.jejuair.android16.util.login

/**
 * 로그인 콜백
 */
interface LoginListener {
    fun loginComplete(isFirst: Boolean = false, userData: Map<Any, Any>? = null)
    fun loginFail(failCode: Int, userData: Map<Any, Any>? = null)
    fun logoutComplete(userData: Map<Any, Any>? = null)
    fun notLoginState(userData: Map<Any, Any>? = null)
}
