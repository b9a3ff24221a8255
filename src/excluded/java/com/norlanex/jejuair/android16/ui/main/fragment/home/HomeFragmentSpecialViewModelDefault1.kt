/*
 * Holds a Koin HomeViewModel lookup as a no-argument function, so the owner, qualifier and
 * parameters are captured now and resolved only when invoked.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeFragmentSpecialViewModelDefault1(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Each call does a fresh Koin lookup against the owner's ViewModelStore, passing qualifier and
     * parameters through unchanged.
     */
    override fun invoke(): ViewModel = owner.getViewModel(qualifier, HomeViewModel::class, parameters)
}
