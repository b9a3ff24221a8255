/*
 * Re-exports the library's Scope under the shaded package name as one type.
 */
package co.ab180.dependencies.org.koin.core.scope

typealias Scope = org.koin.core.scope.Scope
