// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.model.service.PromotionsServiceResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Coroutine body with two arguments, matching the arity given to SuspendLambda, that publishes a
 * discount result tagged "FOC" through the view model's promotion holder.
 */
internal class HomeViewModelFocSuccess(
        val viewModel: HomeViewModel, val discountInfo: Ref.ObjectRef<JSONObject>,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Builds a fresh instance bound to the new completion, so each run has its own coroutine state
     * while sharing the same view model and reference.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HomeViewModelFocSuccess(viewModel, discountInfo, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as HomeViewModelFocSuccess).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in on resume, so nothing is published in that case.
        result.getOrThrow()
        // The JSON is read from the reference only when this body runs, so a value written into it
        // after construction is the one sent.
        viewModel._promotionService.setValue(PromotionsServiceResult ("FOC", discountInfo.element))
        return Unit
    }
}
