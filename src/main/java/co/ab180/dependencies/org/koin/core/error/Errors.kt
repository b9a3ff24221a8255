/*
 * Re-exports the library's error types under the shaded package, so catching either name catches
 * the same exception.
 */
package co.ab180.dependencies.org.koin.core.error

typealias NoBeanDefFoundException = org.koin.core.error.NoBeanDefFoundException
typealias KoinAppAlreadyStartedException = org.koin.core.error.KoinAppAlreadyStartedException
typealias NoScopeDefFoundException = org.koin.core.error.NoScopeDefFoundException
typealias ScopeAlreadyCreatedException = org.koin.core.error.ScopeAlreadyCreatedException
