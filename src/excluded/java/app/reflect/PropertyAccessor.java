/*
 * Property type that can also be invoked as a two-argument function.
 */
package app.reflect;

import kfunctions.Function2;

public interface PropertyAccessor<D, E, V> extends KBaseProperty<V>, Function2<D, E, V> {
    void getGetter();
}
