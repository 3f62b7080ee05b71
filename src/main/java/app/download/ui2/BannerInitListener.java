/*
 * Runs once the mobile ads SDK finishes initializing. It logs each adapter's description and
 * latency, then finds the banner view and loads an ad into it. The view is stored on
 * activity.adView, and the ad request is made only after initialization has completed.
 */
package app.download.ui2;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import mm.vkvideo.download.MainActivity;
import mm.vkvideo.download.R;

public final class BannerInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public BannerInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            // A null status is skipped, so the format call never dereferences it.
            if (status != null) {
                Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
            }
        }
        // The banner view is looked up here rather than earlier, so the lookup and the load both
        // happen after the SDK reports it is ready.
        activity.adView = (AdView) activity.findViewById(R.id.adView);
        activity.adView.loadAd(new AdRequest.Builder().build());
    }
}
