package app.di;

import container.KoinContainer;

/**
 * Gives access to the container without passing it around explicitly.
 */
public interface KoinAware {
    KoinContainer getKoin();
}
