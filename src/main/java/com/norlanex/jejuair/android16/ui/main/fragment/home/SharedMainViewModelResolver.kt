/*
 * Holds a Koin lookup of the MainViewModel shared with the fragment's host activity, deferred
 * until the function is invoked.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.norlanex.jejuair.android16.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedMainViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Returned as plain ViewModel so this fits the same () -> ViewModel shape as the HomeViewModel
     * lookup; the qualifier and parameters go to Koin unchanged.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel<MainViewModel>(qualifier, parameters = parameters)
}
