@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package co.ab180.dependencies.org.koin.core

import kotlin.reflect.KClass

/**
 * The shaded Koin of the attribution SDK is the real Koin; its names hand on to it.
 */
typealias Koin = org.koin.core.Koin

/**
 * The instance of secondary that is of primary's type, from the root scope.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> Koin.bind(
    primary: KClass<*>,
    secondary: KClass<*>,
    parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null
): S {
    return scopeRegistry.rootScope.getAll<Any>(secondary).firstOrNull { primary.isInstance(it) } as S?
        ?: get(primary, null, parameters)
}
