package rx.sequence;

public abstract class Collector<T> {
    /**
     * Subclasses handle one value per call, with the completion passed alongside.
     */
    public abstract void accept(Object value, o3.d_2 completion);
}
