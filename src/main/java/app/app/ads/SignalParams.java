/*
 * Holds optional signal values and copies the non-null ones into an Android Bundle, so unset
 * values leave their keys absent rather than writing nulls.
 */
package app.ads;

import android.os.Bundle;

public final class SignalParams implements BundleAppender {
    public final String firstId;
    public final String secondId;
    public final String thirdId;
    public final String apmIdOrigin;
    public final Long saiTimeout;

    public SignalParams(String firstId, String secondId, String thirdId, String apmIdOrigin, Long saiTimeout) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.apmIdOrigin = apmIdOrigin;
        this.saiTimeout = saiTimeout;
    }

    @Override
    public final void fillBundle(Object bundle) {
        // The argument must be a Bundle, or this cast throws ClassCastException.
        Bundle bun = (Bundle) bundle;

        if (firstId != null) bun.putString("", firstId);
        if (secondId != null) bun.putString("", secondId);
        if (thirdId != null) bun.putString("", thirdId);
        if (apmIdOrigin != null) bun.putString("apm_id_origin", apmIdOrigin);
        // The null check comes first because putLong takes a primitive long, and unboxing null
        // would throw.
        if (saiTimeout != null) bun.putLong("sai_timeout", saiTimeout);
    }
}
