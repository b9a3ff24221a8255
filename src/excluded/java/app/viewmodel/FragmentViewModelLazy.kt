/*
 * Defers ViewModel creation for a fragment: each invoke call hands the stored fragment, scope,
 * class and initializer to createFragmentViewModel, so nothing is built before invoke.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.function.Initializer
import values.ValueHolder
import app.parameter.ParametersHolder
import app.reflect.KParameterized

class FragmentViewModelLazy(
    val fragment: Fragment,
    val scope: ValueHolder?,
    val viewModelClass: KParameterized<ViewModel>,
    val initializer: Initializer<ParametersHolder>?
) : Initializer<Any?> {
    override fun invoke(): Any? {
        return createFragmentViewModel(fragment, scope, viewModelClass, initializer)
    }
}
