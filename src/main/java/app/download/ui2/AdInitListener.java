/*
 * Requests an interstitial ad for the held activity as soon as ad SDK initialization completes;
 * the status passed in is not inspected.
 */
package app.download.ui2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Activity activity;

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // InterstitialLoadCallback gets the loaded ad, shows it on this same activity and starts
        // the countdown timer.
        InterstitialAd.load(this.activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", (new AdRequest.Builder()).build(), new InterstitialLoadCallback(activity));
    }

    public AdInitListener(Activity activity) {
        this.activity = activity;
    }
}
