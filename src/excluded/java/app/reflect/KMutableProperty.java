package app.reflect;

import kcore.Unit;
import kfunctions.Function1;

/**
 * Represents a mutable property. A mutable property is different from an immutable one
 * in the way that it has a [Setter] to perform the mutation action.
 */
public interface KMutableProperty<V> extends KProperty<V>, KBaseProperty<V> {
    /**
     * The setter performs the mutation that a read-only KProperty lacks.
     */
    Setter<V> getSetter();
    /**
     * Represents a setter for a mutable property. It takes the value to set and returns [Unit].
     */
    public interface Setter<V> extends KSimpleFunction<V>, Function1<V, Unit> {
    }
}
