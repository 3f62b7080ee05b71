/*
 * Passes a stored zzbdn value on to a listener, picking the path by kind. Kind 0 re-wraps the
 * value as a kind 1 callback and hands it, with the AdLoadListener's eventSet, to k1_2.c. Any
 * other kind gives the value to ConfigListener.onConfig.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbdn;

public final class AdSignalCallback implements EventTarget, EventConsumer {
    public final zzbdn value;
    public final int kind;

    public AdSignalCallback(zzbdn value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void deliverTo(Object obj) {
        switch (this.kind) {
            case 0:
                // The new object has kind 1, so when it is delivered it calls onConfig instead of
                // wrapping the value again.
                com.google.android.gms.internal.ads.k1_2.c(((AdLoadListener) obj).eventSet, new AdSignalCallback(this.value, 1));
                break;
            case 1:
                ((ConfigListener) obj).onConfig(this.value);
                break;
            default:
                ((ConfigListener) obj).onConfig(this.value);
                break;
        }
    }
}
