/*
 * Each invoke call wraps the owner's current ViewModelStore in a new ViewModelProviderImpl.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import app.function.Initializer
import app.store.ViewModelProviderImpl

class StoreOwnerInitializerAlt(val storeOwner: ViewModelStoreOwner) : Initializer<Any?> {
    override fun invoke(): Any? {
        return ViewModelProviderImpl(storeOwner.viewModelStore)
    }
}
