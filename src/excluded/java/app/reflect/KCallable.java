package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * Represents any callable entity: a function with parameters, a property getter, or a class constructor.
 */
public interface KCallable<R> extends KElement {
    List<Object> getParameters();

    KType getReturnType();

    List<Object> getTypeParameters();

    /**
     * Arguments are passed by position, unlike callBy, which takes them keyed in a map.
     */
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    boolean isAbstract();
    boolean isFinal();
    boolean isOpen();
    KVisibility getVisibility();
    boolean isSuspend();
}
