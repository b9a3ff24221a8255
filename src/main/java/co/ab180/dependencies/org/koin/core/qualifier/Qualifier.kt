/*
 * Re-exports the library's Qualifier under the shaded package name as one type.
 */
package co.ab180.dependencies.org.koin.core.qualifier

typealias Qualifier = org.koin.core.qualifier.Qualifier
