/*
 * Future wrapper that forwards every addListener call, with runnable and executor unchanged, to
 * the TaskFuture it was built around.
 */
package app.ads;

import java.util.concurrent.Executor;

public class ForwardingExecutor extends DelegatingFuture implements TaskFuture {
    public final TaskFuture delegate;

    public ForwardingExecutor(TaskFuture taskFuture) {
        this.delegate = taskFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
}
