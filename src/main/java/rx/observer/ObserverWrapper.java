package rx.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;
import rx.contract.FusedDisposable;

/**
 * Base for operators that pass upstream events downstream. Only the first terminal event is
 * forwarded.
 */
public abstract class ObserverWrapper<T, R> implements Observer<T>, FusedDisposable<R> {

    public Disposable upstreamDisposable;
    public FusedDisposable<T> queueDisposable;
    public boolean done;

    public final Observer<? super R> downstream;

    @Override
    public final void onSubscribe(Disposable d) {
        Disposable current = upstreamDisposable;
        int i;
        if (d == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            i = 0;
        } else if (current == null) {
            i = 1;
        } else {
            // only one upstream may be set; the new one is disposed and reported
            d.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            i = 0;
        }
        if (i != 0) {
            this.upstreamDisposable = d;
            // The typed field is set only for a FusedDisposable upstream; otherwise it stays null.
            if (d instanceof FusedDisposable) {
                this.queueDisposable = (FusedDisposable<T>) d;
            }
            // Downstream gets this wrapper, so its dispose and status calls reach the upstream.
            downstream.onSubscribe(this);
        }
    }

    public ObserverWrapper(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        // Requires onSubscribe() to have set an upstream first, or this throws NullPointerException.
        upstreamDisposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstreamDisposable.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            // A late error cannot go downstream, so it is passed to RxJavaPlugins.onError instead of being
            // lost.
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }
}
