/*
 * Adapts internal app-open load results to the public AppOpenAdLoadCallback. A successful load
 * wraps the handle, with the ad unit id, in an AppOpenAdImpl, and a failed load passes on the
 * converted error.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzbcz;

public final class AppOpenLoadCallbackAdapter extends AppOpenCallbackStub {
    @Nullable
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public AppOpenLoadCallbackAdapter(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onFailedWithCode(int code) {
    }

    @Override
    public final void onLoaded(AppOpenAdHandle handle) {
        // The callback is nullable. When it is null, load results are discarded.
        if (this.callback != null) {
            this.callback.onAdLoaded(new AppOpenAdImpl(handle, this.adUnitId));
        }
    }

    @Override
    public final void onLoadFailed(zzbcz error) {
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(error.zzb());
        }
    }
}
