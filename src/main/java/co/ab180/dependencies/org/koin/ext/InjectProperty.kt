/*
 * Assigns a mutable property reference an instance of its type resolved by Koin, taken from the
 * global root scope, from a given Koin's root scope, or from a given scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package co.ab180.dependencies.org.koin.ext

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.GlobalContext
import co.ab180.dependencies.org.koin.core.scope.Scope
import kotlin.reflect.KMutableProperty0

inline fun <reified T : Any> KMutableProperty0<T>.inject() {
    set(GlobalContext.get().scopeRegistry.rootScope.get<T>())
}

inline fun <reified T : Any> KMutableProperty0<T>.inject(koin: Koin) {
    set(koin.scopeRegistry.rootScope.get<T>())
}

inline fun <reified T : Any> KMutableProperty0<T>.inject(scope: Scope) {
    set(scope.get<T>())
}
