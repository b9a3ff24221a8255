package rx.contract;

/**
 * Marker type. ObserverWrapper keeps an upstream of this type in its own field.
 */
public interface FusedDisposable<T> extends z2.a_2 { }
