package rx.observer;

import a3.c_2;
import rx.contract.FusedDisposable;

/**
 * Base for operators that pass upstream events downstream. Only the first terminal event is
 * forwarded.
 */
public abstract class ObserverWrapper<T, R> implements y2.b_2<T>, FusedDisposable<R> {

    public z2.a_2 upstreamDisposable;
    public FusedDisposable<T> queueDisposable;
    public boolean done;

    public final y2.b_2<? super R> downstream;

    @Override
    public final void b(z2.a_2 d) {
        z2.a_2 current = upstreamDisposable;
        int i;
        if (d == null) {
            h3.a_2.a(new NullPointerException("next is null"));
            i = 0;
        } else if (current == null) {
            i = 1;
        } else {
            // only one upstream may be set; the new one is disposed and reported
            d.a();
            h3.a_2.a(new c_2("Disposable already set!"));
            i = 0;
        }
        if (i != 0) {
            this.upstreamDisposable = d;
            // The typed field is set only for a FusedDisposable upstream; otherwise it stays null.
            if (d instanceof FusedDisposable) {
                this.queueDisposable = (FusedDisposable<T>) d;
            }
            // Downstream gets this wrapper, so its dispose and status calls reach the upstream.
            downstream.b(this);
        }
    }

    public ObserverWrapper(y2.b_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void a() {
        // Requires b() to have set an upstream first, or this throws NullPointerException.
        upstreamDisposable.a();
    }

    @Override
    public final boolean c() {
        return upstreamDisposable.c();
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
            // A late error cannot go downstream, so it is passed to h3.a_2.a instead of being
            // lost.
            h3.a_2.a(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }
}
