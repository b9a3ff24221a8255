/*
 * Gives implementers access to a Koin container for dependency lookup.
 */
package app.di;

import org.koin.core.Koin;

public interface KoinAware {
    Koin getKoin();
}
