/*
 * Builds a new ServiceBundle on every provide() call, asking the context source and then the
 * config source for values. Nothing is cached here, so any reuse depends on those sources.
 */
package app.ads;

public final class ServiceBundleProvider implements SourceFactory<services.ServiceBundle> {
    public final Source<common.ServiceContext> contextSource;
    public final Source<ServiceConfig> configSource;

    public ServiceBundleProvider(Source<common.ServiceContext> provider, Source<ServiceConfig> provider2) {
        this.contextSource = provider;
        this.configSource = provider2;
    }

    @Override
    public final services.ServiceBundle provide() {
        common.ServiceContext a = this.contextSource.provide();
        ServiceConfig b = this.configSource.provide();
        return new services.ServiceBundle(a, b);
    }
}
