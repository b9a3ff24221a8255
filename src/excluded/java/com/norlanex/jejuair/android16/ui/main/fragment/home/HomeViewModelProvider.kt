/*
 * Wraps a lookup of HomeViewModel as a no-argument function: each invoke asks Koin for that model
 * in the stored owner's ViewModelStore, so calls against one owner share an instance.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

class HomeViewModelProvider(
    private val thisViewModel: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The result is typed only as ViewModel, so callers cast it to HomeViewModel.
        return thisViewModel.getViewModel(qualifier, HomeViewModel::class, parameters)
    }
}
