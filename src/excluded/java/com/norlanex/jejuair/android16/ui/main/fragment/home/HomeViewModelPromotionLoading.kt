// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.norlanex.jejuair.android16.ui.main.fragment.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only sets the view model's loading flag to true and carries no other state.
 */
internal class HomeViewModelPromotionLoading(
        val viewModel: HomeViewModel,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HomeViewModelPromotionLoading(viewModel, completion as Continuation<Any?>)
    }

    /**
     * Runs a fresh instance, with Result.success(Unit) as the first resume value that
     * invokeSuspend checks.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as HomeViewModelPromotionLoading).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, and then the flag is left unchanged.
        result.getOrThrow()
        // This uses postValue, while both success bodies publish with setValue.
        viewModel._isLoading.postValue(true)
        return Unit
    }
}
