package app.di;

import scope.ScopeInstance;

/**
 * Adds a scope on top of the container from KoinAware.
 */
public interface ScopedKoinAware extends KoinAware {
    ScopeInstance getScope();
}
