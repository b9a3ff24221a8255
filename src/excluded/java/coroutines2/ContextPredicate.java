package coroutines2;

import context.SlotContext;

/**
 * Predicate over two values with an associated context.
 */
public interface ContextPredicate<T> {
    /**
     * Tests a value against an element; getContext returns the SlotContext tied to the predicate.
     */
    boolean test(Object value, Object element);

    SlotContext getContext();
}
