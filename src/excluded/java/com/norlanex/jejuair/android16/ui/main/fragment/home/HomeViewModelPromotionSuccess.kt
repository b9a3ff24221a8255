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
 * Same shape as the FOC body; the "Promotion" tag is the only difference in what gets published.
 */
internal class HomeViewModelPromotionSuccess(
        val viewModel: HomeViewModel, val discountInfo: Ref.ObjectRef<JSONObject>,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each call returns a new instance bound to the given completion, reusing the same view model
     * and discount reference.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HomeViewModelPromotionSuccess(viewModel, discountInfo, completion as Continuation<Any?>)
    }

    /**
     * Creates the instance and runs its body at once, starting from Result.success(Unit).
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as HomeViewModelPromotionSuccess).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure passed in on resume is rethrown before the holder is touched.
        result.getOrThrow()
        // The reference is dereferenced at run time, so the JSON sent is whatever it holds at that
        // moment, possibly null.
        viewModel._promotionService.setValue(PromotionsServiceResult ("Promotion", discountInfo.element))
        return Unit
    }
}
