/*
 * Joins Flow and FlowCollector and adds setValue for assigning a value directly.
 */
package flow;

public interface MutableStateFlow<T> extends Flow, FlowCollector {
    void setValue(T t);
}
