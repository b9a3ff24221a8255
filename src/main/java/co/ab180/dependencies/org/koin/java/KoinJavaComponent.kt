/*
 * Exposes Koin lookups to Java callers as static methods. Each method turns the Java Class into a
 * Kotlin class and hands it to the Koin instance held by the global context. inject wraps get in a
 * lazy, so nothing is resolved until the value is first read, and locking follows the chosen
 * LazyThreadSafetyMode.
 */
package co.ab180.dependencies.org.koin.java

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.bind
import co.ab180.dependencies.org.koin.core.context.GlobalContext
import co.ab180.dependencies.org.koin.core.error.NoBeanDefFoundException
import co.ab180.dependencies.org.koin.core.parameter.DefinitionParameters
import co.ab180.dependencies.org.koin.core.qualifier.Qualifier

object KoinJavaComponent {

    /**
     * Lazy inject a Koin instance
     * @param clazz - class type to retrieve
     * @param qualifier
     * @param mode
     * @param parameters
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T> = lazy(mode) { get<T>(clazz, qualifier, parameters) }

    /**
     * Hands both classes, converted to Kotlin classes, to Koin.bind, which yields the instance
     * typed as secondary; parameters, when given, are passed through unchanged.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(NoBeanDefFoundException::class)
    fun <P : Any, S : Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null
    ): S {
        return getKoin().bind(primary.kotlin, secondary.kotlin, parameters)
    }

    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T {
        return getKoin().get<T>(clazz.kotlin, qualifier, parameters)
            ?: getKoin().get<T>(clazz.kotlin, qualifier, parameters)
    }

    @JvmStatic
    fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
