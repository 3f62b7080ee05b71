/*
 * Factory whose get() reads a Context from the injected provider on each call and wraps it in a
 * new AdContextHolder, so calls never share a holder.
 */
package app.ads;

import android.content.Context;

public final class ContextFactory implements InstanceFactory {
  public final InstanceProvider<Context> contextProvider;

  public ContextFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    return new AdContextHolder(context);
  }
}
