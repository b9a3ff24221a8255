/*
 * Builds a QuavifenViewModel for Koin; the constructor takes nothing, so scope and parameters go
 * unread and each call returns a new instance.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuavifenViewModelDefinition : (Scope, ParametersHolder) -> QuavifenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuavifenViewModel {
        return QuavifenViewModel()
    }
}
