/*
 * Resolves the activity-scoped MainViewModel for a fragment: each invoke calls Koin's
 * getSharedViewModel, which looks it up in the host activity's ViewModelStore, so sibling
 * fragments receive one shared instance.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.norlanex.jejuair.android16.ui.main.MainViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

class SharedMainViewModelProvider(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The result is typed only as ViewModel, so callers cast it before use.
        return thisSharedViewModel.getSharedViewModel<MainViewModel>(qualifier, parameters = parameters)
    }
}
