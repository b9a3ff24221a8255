package app.reflect;

import kfunctions.Initializer;

/**
 * Represents a property whose value can be read with [get].
 */
public interface KProperty<V> extends KBaseProperty<V>, Initializer<V> {
    /**
     * Reads the value without going through the Getter object.
     */
    V get();

    Getter<V> getGetter();

    Object getDelegate();

    public interface Getter<V> extends KBaseProperty.Getter<V>, Initializer<V> {
    }
}
