/*
 * Holds login outcomes as values, one data class per outcome, whose fields mirror the parameters
 * of the matching LoginListener callback.
 */
package com.norlanex.jejuair.android16.util.login

/**
 * 로그인 관련 상태값 & 데이터
 */
open class LoginState {
    data class LoginComplete(val isFirst: Boolean = false, val userData: Map<Any, Any>? = null): LoginState()
    data class LoginFail(val failCode: Int, val userData: Map<Any, Any>? = null): LoginState()

    data class LogoutComplete(val userData: Map<Any, Any>? = null): LoginState()

    data class NotLoginState(val userData: Map<Any, Any>? = null): LoginState()
}
