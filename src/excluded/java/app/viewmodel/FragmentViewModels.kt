/*
 * Resolves a fragment's ViewModel through ReferrerInfo.getViewModel, using the fragment's default
 * Koin scope and a provider factory backed by the hosting activity's ViewModelStore rather than
 * the fragment's own.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.function.Initializer
import values.ValueHolder
import app.parameter.ParametersHolder
import app.reflect.KParameterized
import app.store.ViewModelProviderImpl
import org.koin.android.ext.android.getDefaultScope

fun <T : ViewModel> createFragmentViewModel(fragment: Fragment, scope: ValueHolder?, viewModelClass: KParameterized<T>, initializer: Initializer<out ParametersHolder>?): T {
    return ReferrerInfo.getViewModel(
        fragment.getDefaultScope(),
        scope,
        {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when this lambda runs.
            val owner = fragment.requireActivity()
            ViewModelProviderImpl(owner.viewModelStore)
        },
        viewModelClass,
        initializer
    ) as T
}
