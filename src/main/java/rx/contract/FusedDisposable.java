/*
 * Marker interface: an RxJava Disposable with a type parameter and no added methods.
 */
package rx.contract;

public interface FusedDisposable<T> extends io.reactivex.disposables.Disposable { }
