/*
 * Interface, extending IInterface, for a native ad: it exposes the ad's text and image assets,
 * rating, store and price, its video controller and media view, wrapped views, response info and
 * custom template ids, and takes click, touch and impression reports along with callback and
 * listener registration.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.Nullable;

import java.util.List;

import wrapper.WrappedObjectApi;

public interface NativeAdApi extends IInterface
{
    void performClick (Bundle bundle);

    void setCallback (AdCallback callback);

    void setVideoController (VideoControllerHandle handle);

    void setPaidListener (@Nullable PaidEventListener listener);

    VideoControllerApi getVideoController ();

    void setAppEventListener (AppEventListener listener);

    Bundle getExtras ();

    void reportTouchEvent (Bundle bundle);

    boolean reportImpression (Bundle bundle);

    boolean isCustomMuteEnabled ();

    void handleClick ();

    void pause ();

    boolean isClickGestureEnabled ();

    IconApi getIcon ();

    String getHeadline ();

    List getImages ();

    String getBody ();

    LogoApi getLogo ();

    String getCallToAction ();

    String getAdvertiser ();

    double getStarRating ();

    String getStore ();

    String getPrice ();

    MediaViewApi getVideoMediaView ();

    String getMediationAdapterClassName ();

    void destroy ();

    ResponseInfoApi getResponseInfo ();

    /**
     * Views come back as WrappedObjectApi handles rather than View objects, in keeping with the
     * IInterface boundary.
     */
    WrappedObjectApi getAdView ();

    WrappedObjectApi getOverlay ();

    void cancelUnconfirmedClick ();

    List getCustomTemplateIds ();
}
