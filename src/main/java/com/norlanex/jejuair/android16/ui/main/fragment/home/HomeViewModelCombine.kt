// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Three-argument suspend body that joins a nullable ticket list and a nullable personalization
 * item into one list; the third argument is the continuation.
 */
internal class HomeViewModelCombine(completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<List<MobileTicketModel>?, PersonalizationItem?, Continuation<List<Any>?>, Any?> {
    private var list: List<MobileTicketModel>? = null
    private var item: PersonalizationItem? = null

    /**
     * Each call makes a new instance and stores the arguments there, not on the receiver, so
     * separate calls never share these fields.
     */
    override fun invoke(tickets: List<MobileTicketModel>?, personalization: PersonalizationItem?, continuation: Continuation<List<Any>?>): Any? {
        val lambda = HomeViewModelCombine(continuation as Continuation<Any?>)
        lambda.list = tickets
        lambda.item = personalization
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * For two tickets and one item the result has three elements with the item last; an empty
     * ticket list still gives a one-element list.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Copying the mutable fields into locals lets the null checks below smart-cast them.
        val list = list
        val item = item
        // Emits the tickets followed by the item only once both sources have a value
        return if (list != null && item != null) list + item else null
    }
}
