package app.reflect;

/**
 * Describes an object into which any other object can be matched.
 */
public interface KParameterized<T> extends KContainer, KElement {
    /**
     * Returns whether or not the given object passes this type test.
     */
    boolean matches(
            Object value
    );

    /**
     * Redeclared so implementations state their own hash.
     */
    @Override
    int hashCode();
}
