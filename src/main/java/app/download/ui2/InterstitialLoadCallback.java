/*
 * Reacts to an interstitial ad request: a loaded ad is shown at once on the held activity, and the
 * shared state is set to 1 until the countdown resets it to 0; a failed load sets 0 directly.
 */
package app.download.ui2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        ad.show(activity);
        if (AdState.timer != null){
            AdState.timer.cancel();
        }
        // Any earlier timer is cancelled first so only one countdown runs; it lasts 20 seconds
        // with a tick every 50 ms.
        AdState.timer = new AdCountdownTimer(ADS_INTERVAL, 50);
        AdState.timer.start();
        AdState.loadState = 1;
        ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError err) {
        AdState.loadState = 0;
    }

    public final Activity activity;
    private final long ADS_INTERVAL = 20 * 1000;
    public InterstitialLoadCallback(Activity activity){
        this.activity = activity;
    }
}
