// Stand-in for Google Mobile Ads: a plain replacement that serves no ads and sends nothing.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
