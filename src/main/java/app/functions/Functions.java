/*
 * Shared RxJava callback objects: a no-op action and consumer, a consumer that forwards errors to
 * the global RxJavaPlugins handler, and per-class filter and cast helpers. The singletons hold no
 * state, so one instance can be passed wherever an Action or Consumer is needed.
 */
package app.functions;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Static class holding various function classes.
 */
public final class Functions {

    /**
     * Shared instances; since they hold no state, reusing them avoids allocating a new lambda per
     * subscription.
     */
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    /**
     * Represents an empty action.
     */
    public static final class EmptyAction implements Action {
        @Override
        public void run() {
            // deliberately no op
        }

        @Override
        public String toString() {
            // A fixed name makes the shared no-op recognisable when printed in logs or a debugger.
            return "EmptyAction";
        }
    }

    public static final class EmptyConsumer implements Consumer<Object> {
        @Override
        public void accept(Object v) {
            // deliberately no op
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class ErrorConsumer implements Consumer {
        @Override
        public void accept(Object v) throws Exception {
            // Any value that is not a Throwable fails here with a ClassCastException before
            // RxJavaPlugins is reached.
            Throwable throwable = (Throwable) v;
            // Wrapping marks the error as one no subscriber handled before the global plugin hook
            // decides what happens to it.
            RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
        }
    }

    public static final class ClassFilter<T, U> implements Predicate<T> {
        public final Class<U> clazz;

        public ClassFilter(Class<U> clazz) {
            this.clazz = clazz;
        }

        @Override
        public boolean test(T t) throws Exception {
            // isInstance returns false for null, so null items never pass this filter.
            return clazz.isInstance(t);
        }
    }

    public static final class ClassCaster<T, U> implements Function<T, U> {
        public final Class<U> clazz;

        public ClassCaster(Class<U> clazz) {
            this.clazz = clazz;
        }

        @Override
        public U apply(T t) throws Exception {
            // Class.cast lets null through unchanged and throws ClassCastException for any
            // non-null value of another type.
            return clazz.cast(t);
        }
    }
    /**
     * Declared after the nested classes; static initialisation order still makes it ready before
     * any outside use.
     */
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();
}
