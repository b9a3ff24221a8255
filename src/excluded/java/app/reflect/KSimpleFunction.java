package app.reflect;

import kcore.Unit;

/**
 * Represents a function returning [Unit].
 */
public interface KSimpleFunction<V> extends KFunction<Unit> {
}
