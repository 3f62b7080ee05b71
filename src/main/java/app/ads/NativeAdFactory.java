/*
 * Builds a NativeAdComponent from the static background executor, a new AdStore and a config
 * source wrapped around configProvider. The context for the store comes through storeProvider,
 * which must be an AdStoreFactory whose contextProvider is a ContextSource, or the casts throw
 * ClassCastException.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

public final class NativeAdFactory implements InstanceFactory<NativeAdComponent>
{
    public final InstanceProvider<TaskExecutor> schedulerProvider;
    public final InstanceProvider<AdStore> storeProvider;
    public final InstanceProvider<com.google.android.gms.internal.ads.g3_2> configProvider;

    public NativeAdFactory (InstanceProvider<TaskExecutor> provider, InstanceProvider<AdStore> provider2, InstanceProvider<com.google.android.gms.internal.ads.g3_2> provider3)
    {
        this.schedulerProvider = provider;
        this.storeProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public final NativeAdComponent get() {
        TaskExecutor executor = AdExecutors.backgroundExecutor;
        // A null executor throws NullPointerException with this message before the store is made.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Context context = ((ContextSource) ((AdStoreFactory) this.storeProvider).contextProvider).getContext();
        AdStore store = new AdStore(context);
        // configProvider is wrapped rather than called, so get() itself does not read the config.
        ValueSource config = CachingProviders.lazy(this.configProvider);
        return new NativeAdComponent(executor, store, config);
    }
}
