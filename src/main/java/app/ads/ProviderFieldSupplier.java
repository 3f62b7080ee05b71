/*
 * Supplies one listener collection from a ConfigHolder, chosen by kind 0 to 4. Any other kind gets
 * an immutable empty set. The chosen field is returned as the same object, not a copy.
 */
package app.ads;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ProviderFieldSupplier implements ValueFactory {
    public final ConfigHolder config;
    public final int kind;

    public ProviderFieldSupplier(ConfigHolder config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object zzb() {
        switch (this.kind) {
            case 0:
                return this.config.adEventListeners;
            case 1:
                return this.config.loadListeners;
            case 2:
                return this.config.clickListeners;
            case 3:
                return this.config.impressionListeners;
            case 4:
                return this.config.appEventListeners;
            default:
                Set set = Collections.emptySet();
                // Collections.emptySet() never returns null, so this check always passes.
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
        }
    }
}
