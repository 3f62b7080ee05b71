// Stand-in for Google Mobile Ads: a plain replacement that serves no ads and sends nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot. loadAd only counts the requests: the stand-in has no ads to show. */
public class AdView extends FrameLayout {
    private int requests;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        requests++;
    }

    /** How many banner loads were asked for. */
    public int getLoadCount() {
        return requests;
    }
}
