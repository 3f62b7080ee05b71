/*
 * Supplies, on every zzb call, a new ScopedBinding that pairs a listener from the wrapped provider
 * with the background executor. Kind 0 takes the provider value as an AdEventListener; any other
 * kind casts it to AdRenderListener, which throws ClassCastException if the provided object is not
 * one.
 */
package app.ads;

public final class DelayedSupplier implements InstanceFactory {
    public final int kind;
    public final Provider<AdEventListener> factory;

    public DelayedSupplier(com.google.android.gms.internal.ads.e1_2 module, Provider factory, int kind) {
        this.kind =kind;
        switch (this.kind) {
            case 1:
                this.factory = factory;
                break;
            default:
                this.factory = factory;
                break;
        }
    }

    @Override
    public final Object zzb() {
        switch (kind) {
            case 0:
                AdEventListener listener = this.factory.zzb();
                return new ScopedBinding<>(listener, AdExecutors.background);
            default:
                AdRenderListener renderListener = (AdRenderListener) this.factory.zzb();
                return new ScopedBinding<>(renderListener, AdExecutors.background);
        }
    }
}
