/*
 * Carries one zzbcz error and forwards it to a listener chosen by kind. Kinds 0 to 3 and 5 pass
 * the whole error to different listener types. Kinds 4, 6 and every other value pass only the
 * error's zza field to code-based callbacks. The object given to deliverTo must have the type its
 * kind expects, or the cast throws ClassCastException.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbcz;

public final class ErrorNotifier implements ErrorEventSink, EventTarget, EventConsumer {
    public final zzbcz error;
    public final int kind;

    public ErrorNotifier(zzbcz error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void deliverTo(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdEventListener) obj).onError(this.error);
                break;
            case 1:
                ((LoadErrorListener) obj).onLoadError(this.error);
                break;
            case 2:
                ((AdLoadListener) obj).onLoadFailed(this.error);
                break;
            case 3:
                ((AdErrorSink) obj).onAdFailed(this.error);
                break;
            case 4:
                ((AdFailureSink) obj).onAdFailedWithCode(this.error.zza);
                break;
            case 5:
                ((AppOpenErrorSink) obj).onFailed(this.error);
                break;
            case 6:
                ((LegacyAdListener) obj).onFailed(this.error.zza);
                break;
            default:
                ((RewardedErrorSink) obj).onFailed(this.error.zza);
                break;
        }
    }
}
