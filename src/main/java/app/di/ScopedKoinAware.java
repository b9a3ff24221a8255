/*
 * Extends Koin access with the Scope in which dependencies resolve.
 */
package app.di;

import org.koin.core.scope.Scope;

public interface ScopedKoinAware extends KoinAware {
    Scope getScope();
}
