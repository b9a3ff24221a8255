package co.ab180.airbridge

/**
 * Result of an asynchronous SDK call: onSuccess or onFailure, then onComplete.
 */
interface AirbridgeCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)

    fun onComplete()
}
