/*
 * Single-method contract for any object that exposes a string value.
 */
package values;

public interface ValueHolder {
    String getValue();
}
