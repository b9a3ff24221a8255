/*
 * An observer that keeps its upstream disposable in its own atomic reference and sends each item
 * to the dispatcher passed in. The error, completion and subscribe handlers come from fixed d3.a_2
 * fields. b stores the disposable once and then calls the subscribe handler. d, onError and
 * onComplete first check c(), so once the reference holds the DISPOSED marker no further item,
 * error or completion reaches the handlers. A failing handler is passed to i1_2.K0, and then
 * either the upstream is disposed and the failure goes to onError, or the throwable goes to
 * h3.a_2.a.
 */
package rx.observer;

import a3.c_2;

import androidx.datastore.preferences.protobuf.i1_2;

import com.norlanex.jejuair.android16.ResultDispatcher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference itself is the upstream slot: null before b runs, the upstream disposable after,
 * and c3.a_2.DISPOSED once disposed, completed or errored.
 */
public final class CallbackObserver<T> extends AtomicReference<z2.a_2> implements y2.b_2<T>, z2.a_2 {

    public final b3.b_2<? super T> onNextConsumer;
    public final b3.b_2<? super Throwable> onErrorConsumer;
    public final b3.a_2 onCompleteAction;
    public final b3.b_2<? super z2.a_2> onSubscribeConsumer;

    /**
     * Only the next-item consumer comes from the caller; the other three handlers are shared
     * d3.a_2 fields.
     */
    public CallbackObserver(ResultDispatcher dispatcher) {
        d3.a_2.e_2 onError = d3.a_2.c;
        d3.a_2.c_2 complete = d3.a_2.a;
        d3.a_2.d_2 subscribe = d3.a_2.b;
        this.onNextConsumer = dispatcher;
        this.onErrorConsumer = onError;
        this.onCompleteAction = complete;
        this.onSubscribeConsumer = subscribe;
    }

    @Override
    public final void b(z2.a_2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("d is null");
        }
        // set only once; stop if another disposable is already in place
        boolean set;
        // The loop retries only while the compareAndSet fails and get() still reads null; it ends
        // with set true when this call installed the disposable, or false as soon as any value,
        // including DISPOSED, is already present.
        while (true) {
            if (compareAndSet(null, disposable)) {
                set = true;
                break;
            }
            if (get() != null) {
                set = false;
                break;
            }
        }
        // When the slot is taken, the incoming disposable is disposed; an already disposed
        // observer drops it silently, while a second real upstream is reported as a3.c_2 through
        // h3.a_2.a.
        if (!set) {
            disposable.a();
            if (get() != c3.a_2.DISPOSED) {
                h3.a_2.a(new c_2("Disposable already set!"));
            }
            return;
        }
        // If the subscribe handler throws, the just-installed upstream is disposed and the error
        // is routed through onError, which marks this observer DISPOSED.
        try {
            onSubscribeConsumer.accept(this);
        } catch (Throwable t) {
            i1_2.K0(t);
            disposable.a();
            onError(t);
        }
    }

    @Override
    public final void a() {
        // getAndSet swaps in DISPOSED atomically, so when two calls race only the one that
        // received the real disposable disposes it; null means b has not run yet.
        if (get() != c3.a_2.DISPOSED) {
            z2.a_2 onDisposable = (z2.a_2) getAndSet(c3.a_2.DISPOSED);
            if (onDisposable != c3.a_2.DISPOSED && onDisposable != null) {
                onDisposable.a();
            }
        }
    }

    @Override
    public final boolean c() {
        return get() == c3.a_2.DISPOSED;
    }

    @Override
    public final void d(T t) {
        if (!c()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable t_o) {
                // The stored upstream is disposed next, then onError delivers the failure and
                // marks this observer disposed, so later items are dropped by the c() check.
                i1_2.K0(t_o);
                ((z2.a_2) get()).a();
                onError(t_o);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!c()) {
            // DISPOSED is stored before the completion step, so a re-entrant onError afterwards
            // goes to h3.a_2.a and a re-entrant item is dropped.
            lazySet(c3.a_2.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable t) {
                i1_2.K0(t);
                h3.a_2.a(t);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error after completion, disposal or an earlier error cannot reach the consumer, so it
        // goes to h3.a_2.a instead.
        if (c()) {
            h3.a_2.a(t);
        } else {
            lazySet(c3.a_2.DISPOSED);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable t_o) {
                i1_2.K0(t_o);
                // A failing error consumer produces one a3.a_2 holding both the original error and
                // the new one.
                h3.a_2.a(new a3.a_2(t, t_o));
            }
        }
    }
}
