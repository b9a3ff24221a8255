/*
 * Abstract receiver that takes one value at a time, with a coroutine continuation for completion.
 */
package rx.sequence;

public abstract class Collector<T> {
    public abstract void accept(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
