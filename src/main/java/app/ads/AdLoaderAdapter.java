/*
 * Wraps a remote ad client behind AdLoaderApi. The constructor fills a builder from the given
 * component with the context and ad unit id, builds it, and takes the client from the built
 * component's provider. load and show forward to that client with callbacks bound to this adapter,
 * and a RemoteException from either is logged instead of thrown.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdg;

import java.util.Objects;

import wrapper.WrappedObject;

/**
 * An adapter that translates an {@link AdLoaderApi} to an {@link com.google.android.gms.internal.ads.j4_2}.
 */
public final class AdLoaderAdapter implements AdLoaderApi {
  public final long timeoutMs;
  public final AdsCallbackAdapter config;
  public final com.google.android.gms.internal.ads.j4_2 client;

  public AdLoaderAdapter(long timeoutMs, Context context, AdsCallbackAdapter configAdapter,
      com.google.android.gms.internal.ads.z1_2 adComponent, String adUnitId) {
    this.timeoutMs = timeoutMs;
    this.config = configAdapter;
    // requireNonNull on the builder and the context makes a null fail here with
    // NullPointerException, before either builder field is set.
    AdComponentBuilder builder = adComponent.u();
    Objects.requireNonNull(builder);
    Objects.requireNonNull(context);
    builder.context = context;
    builder.adUnitId = adUnitId;
    // Both casts are unchecked until run, so a provider of another type throws ClassCastException
    // from the constructor.
    this.client = (com.google.android.gms.internal.ads.j4_2)
        ((InstanceProvider) builder.build().adProvider).get();
  }

  @Override
  public final void show() {
    try {
      // Both calls share one try, so a RemoteException from registering the callback skips the
      // second call.
      client.v1(new AdEventCallback(this));
      client.j(new WrappedObject<>(null));
    } catch (RemoteException e) {
      AdLogger.warn("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void release() {
    /* no-op */
  }

  @Override
  public final void load(zzbdg request) {
    try {
      // A fresh AdLoadCallback is created for each load; failures are only logged, so load always
      // returns normally.
      client.z2(request, new AdLoadCallback(this));
    } catch (RemoteException e) {
      AdLogger.warn("#007 Could not call remote method.", e);
    }
  }
}
