package com.norlanex.jejuair.android16.ui.main

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MainViewModel from Koin for the given owner
fun ViewModelStoreOwner.resolveMainViewModel(
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): MainViewModel = getViewModel(qualifier, MainViewModel::class, parameters)
