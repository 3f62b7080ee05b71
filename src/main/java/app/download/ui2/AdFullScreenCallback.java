/*
 * Receives full-screen ad events, but only the shown event does anything, by writing a debug log
 * line; dismissal and failure to show are left empty.
 */
package app.download.ui2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public AdFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {

    }
}
