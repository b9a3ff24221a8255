/*
 * Re-exports the library's GlobalContext under the shaded name as one type.
 */
package co.ab180.dependencies.org.koin.core.context

typealias GlobalContext = org.koin.core.context.GlobalContext
