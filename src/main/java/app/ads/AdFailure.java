/*
 * Immutable record of an ad failure that holds an id, a format, an optional listener, a config and
 * a config group, and compares and hashes them all.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class AdFailure {
    public final String id;
    @Nullable
    public final ListenerSpec listener;
    public final ConfigSpec config;
    public final ConfigGroup configGroup;
    public final FormatSpec format;

    static {
        // Runs once, when the class is first initialized; the built result is discarded.
        new EntryBuilder().build();
    }

    public AdFailure(String id, FormatSpec format, ListenerSpec listener, ConfigSpec config, ConfigGroup configGroup) {
        this.id = id;
        this.listener = listener;
        this.config = config;
        this.configGroup = configGroup;
        this.format = format;
    }

    /**
     * Value equality over all five fields. format is compared with its own equals, so a null
     * format on this side throws.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFailure)) {
            return false;
        }
        AdFailure adFailure = (AdFailure) obj;
        return CommonUtil.areEqual(this.id, adFailure.id) && this.format.equals(adFailure.format) && CommonUtil.areEqual(this.listener, adFailure.listener) && CommonUtil.areEqual(this.config, adFailure.config) && CommonUtil.areEqual(this.configGroup, adFailure.configGroup);
    }

    /**
     * Combines the fields in the order id, listener, config, format, configGroup, multiplying by
     * 31 at each step, with a null listener counting as 0. For example, hashes 1, 0, 2, 3, 4 give
     * 925540. id, config, format and configGroup must be non-null.
     */
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        ListenerSpec listener = this.listener;
        return this.configGroup.hashCode() + ((this.format.hashCode() + ((this.config.hashCode() + ((idHash + (listener != null ? listener.hashCode() : 0)) * 31)) * 31)) * 31);
    }
}
