/*
 * Builds a NoticeViewModel from a single LocalRepository resolved in the calling Koin scope, and
 * discards any injection parameters.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NoticeViewModelDefinition: Function2<Scope, ParametersHolder, NoticeViewModel> =
    { scope, _ ->
        NoticeViewModel(
            scope.get<LocalRepository>()
        )
    }
