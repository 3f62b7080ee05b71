/*
 * Shows a rewarded video and fetches response info through the adapter held by an AdapterWrapper.
 * Adapter failures are wrapped in AdapterException; showAd logs them and rethrows them as
 * AdShowException carrying the original cause.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

public final class RewardedVideoShower implements RewardedVideoCallback, RewardedVideoListener {
    public final AdapterWrapper wrapper;

    /**
     * Both branches store the same wrapper, so kind does not change the object.
     */
    public RewardedVideoShower(AdapterWrapper wrapper, int kind) {
        if (kind != 1) {
            this.wrapper = wrapper;
            return;
        }
        this.wrapper = wrapper;
    }

    @Override
    public void showAd(boolean immersive, Context context, ShowRequestInfo requestInfo) throws AdShowException {
        AdapterWrapper wrapper = this.wrapper;
        try {
            ((RewardedAdapter) wrapper.adapter).setImmersiveMode(immersive);
            RewardedAdapter adapter = (RewardedAdapter) wrapper.adapter;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.showVideo();
                return;
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (AdapterException e) {
            AdLogger.logError("Cannot show rewarded video.", e);
            throw new AdShowException(e.getCause());
        }
    }

    @Override
    public AdapterResponseInfo getResponseInfo() throws AdapterException {
        AdapterWrapper wrapper = this.wrapper;
        try {
            // Lets the RemoteException handler compile.
            if (false) {
                throw (RemoteException) null;
            }
            return ((MediationAdapter) wrapper.adapter).fetchResponseInfo();
        } catch (RemoteException e) {
            // A RemoteException from fetchResponseInfo reaches the caller as an AdapterException.
            throw new AdapterException(e);
        }
    }
}
