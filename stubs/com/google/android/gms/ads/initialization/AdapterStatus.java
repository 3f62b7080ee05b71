// Stand-in for Google Mobile Ads: a plain replacement that serves no ads and sends nothing.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
