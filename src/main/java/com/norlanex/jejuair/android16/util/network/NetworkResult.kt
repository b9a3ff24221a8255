/*
 * Models a network call as Success with optional data, Error with optional code and message, or
 * Loading.
 */
package com.norlanex.jejuair.android16.util.network

sealed class NetworkResult<out V> {
    data class Success<out V>(val response: V?) : NetworkResult<V>()
    data class Error(val errorCode: String? = null, val errorMsg: String? = null) :
        NetworkResult<Nothing>()

    object Loading : NetworkResult<Nothing>()

    /**
     * Error prints only errorCode, and errorMsg is left out.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$response]"
            is Error -> "Error[exception=$errorCode]"
            Loading -> "Loading"
        }
    }
}
