/*
 * Maps the shaded DefinitionParameters name onto the library's ParametersHolder type.
 */
package co.ab180.dependencies.org.koin.core.parameter

typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
