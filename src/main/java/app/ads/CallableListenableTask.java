/*
 * Wraps a Callable as a background task whose runTask simply calls it, and reports the outcome to
 * one o7 object held as both future and delegate. A success clears the delegate's w field and
 * passes the value to k; a failure clears w too, then cancels the delegate without interruption on
 * CancellationException or otherwise passes the error to l.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableListenableTask extends BackgroundTask{

	public final com.google.android.gms.internal.ads.o7 future;
	public final com.google.android.gms.internal.ads.o7 delegate;
	public final Executor executor;
	public final Callable callable;

	public CallableListenableTask(com.google.android.gms.internal.ads.o7 delegate, Callable callable, Executor executor){
		super();
		this.future = delegate;
		this.delegate = delegate;
		Objects.requireNonNull(executor);
		this.executor = executor;
		Objects.requireNonNull(callable);
		this.callable = callable;
	}

    @Override
    public final boolean isDone(){
    	return delegate.isDone();
    }

    @Override
    public final void onSuccess(Object value) {
      this.delegate.w = null;
      this.future.k(value);
    }

    @Override
    public final Object runTask() throws Exception{
      return this.callable.call();
    }

    @Override
    public final String describeTask(){
      return this.callable.toString();
    }

    @Override
    public final void onFailure(Throwable error){
      this.delegate.w = null;
      // An ExecutionException is unwrapped so that l receives the underlying cause rather than the
      // wrapper.
      if ((error instanceof ExecutionException)) {
        error = error.getCause();
      } else if ((error instanceof CancellationException)) {
        this.delegate.cancel(false);
        return;
      }
      this.delegate.l(error);
  	}
}
