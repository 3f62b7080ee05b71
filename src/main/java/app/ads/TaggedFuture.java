/*
 * Pairs a TaskFuture with a tag object and a name, and forwards get, timed get, cancel,
 * isCancelled, isDone and addListener unchanged to that delegate. Only toString adds anything: it
 * prints the name with this wrapper's identity hash rather than the delegate's state.
 */
package app.ads;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaggedFuture<E, V> implements TaskFuture<V> {
    public final E tag;
    public final String name;
    public final TaskFuture<V> delegate;

    @VisibleForTesting(otherwise = 3)
    public TaggedFuture(E tag, String str, TaskFuture<V> taskFuture) {
        this.tag = tag;
        this.name = str;
        this.delegate = taskFuture;
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    /**
     * Produces name@identityHashCode, e.g. the name fetch with hash 12345 gives fetch@12345, and a
     * null name prints as null. The capacity of name length plus 12 leaves room for the @ and an
     * int of up to eleven characters.
     */
    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 12);
        sb.append(name);
        sb.append("@");
        sb.append(identityHashCode);
        return sb.toString();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
