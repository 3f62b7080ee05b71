/*
 * Receives ad lifecycle, app-event, reward, failure and video callbacks and fans each one out to
 * the listener slots it targets, out of seven. Listeners live in AtomicReference fields, so they
 * can be set or swapped while events arrive, and each handler reads the slot when the event comes
 * in. Click and swipe events call listeners directly inside per-listener try blocks. The other
 * events pass a slot plus an action object or method reference to k1_2.c.
 */
package app.ads;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdn;

import java.util.concurrent.atomic.AtomicReference;

/** Forwards ad events to the listeners registered with it. */
public final class AdEventDelegate extends BaseAdListener
        implements AdStateObserver, AdOpenObserver,
                AdFailureObserver, AdVideoObserver, com.google.android.gms.internal.ads.g2_2, DelegatingListener, AppEventObserver {
    /**
     * Shared session whose eventRelay, when present, is fired on every swipe.
     */
    public final AdSession session;

    /**
     * Each slot holds at most one listener; calling set() redirects later events, and the
     * direct-call handlers skip an empty slot.
     */
    public final AtomicReference<BaseAdListener> adListener = new AtomicReference<>();
    public final AtomicReference<RewardedAdCallback> rewardListener = new AtomicReference<>();
    public final AtomicReference<VideoAdCallback> videoListener = new AtomicReference<>();
    public final AtomicReference<FullScreenCallback> fullScreenListener = new AtomicReference<>();
    public final AtomicReference<OverlayCallback> overlayListener = new AtomicReference<>();
    public final AtomicReference<AudioCallback> audioListener = new AtomicReference<>();
    public final AtomicReference<OutOfContextCallback> outOfContextListener = new AtomicReference<>();

    public AdEventDelegate(AdSession session) {
        this.session = session;
    }

    @Override
    public final void setDelegate(DelegatingListener adEventDelegate) {
        throw null;
    }

    @Override
    public final void onAdClicked() {
        // The slot is read once into a local, so the null check and the call see the same listener
        // even if another thread swaps it in between. The reward and full-screen calls sit in
        // separate try blocks, so a RemoteException or NullPointerException from the first is
        // logged and the second still runs.
        RewardedAdCallback reward = rewardListener.get();
        if (reward != null) {
            try {
                // Keeps the RemoteException handler valid for callees without a throws clause.
                if (false) {
                    throw (RemoteException) null;
                }
                reward.onAdClicked();
            } catch (RemoteException e) {
                AdLog.logRemoteException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logNullPointer("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        FullScreenCallback fullScreen = fullScreenListener.get();
        if (fullScreen != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                fullScreen.onAdClicked();
            } catch (RemoteException e) {
                AdLog.logRemoteException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logNullPointer("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdSwipe() {
        // The session relay fires before the video and full-screen listeners, whether or not
        // either of them is registered.
        if (this.session.eventRelay != null) {
            this.session.eventRelay.fire();
        }

        VideoAdCallback video = videoListener.get();
        if (video != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                video.onAdSwipe();
            } catch (RemoteException e) {
                AdLog.logRemoteException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logNullPointer("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        FullScreenCallback fullScreen = fullScreenListener.get();
        if (fullScreen != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                fullScreen.onAdSwipe();
            } catch (RemoteException e) {
                AdLog.logRemoteException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLog.logNullPointer("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        com.google.android.gms.internal.ads.k1_2.c(adListener, BaseAdListener::onAdLoaded);
    }

    @Override
    public final void onAdOpened() {
        // The video listener gets onAdOpened, then the full-screen listener is told, and only
        // after that does the video listener get onAdStarted.
        com.google.android.gms.internal.ads.k1_2.c(videoListener, VideoAdCallback::onAdOpened);
        com.google.android.gms.internal.ads.k1_2.c(fullScreenListener, FullScreenCallback::onAdOpened);
        com.google.android.gms.internal.ads.k1_2.c(videoListener, VideoAdCallback::onAdStarted);

    }

    @Override public final void onAppEvent(EventSource ad, String tag, String data) {
            // One incoming app event becomes four dispatches; the overlay and audio slots get the
            // same AppEventDispatch arguments apart from the final number, 3 versus 4.
            com.google.android.gms.internal.ads.k1_2.c(videoListener, new AdEventAction(ad));
            com.google.android.gms.internal.ads.k1_2.c(overlayListener, new AppEventDispatch(ad, tag, data, 3));
            com.google.android.gms.internal.ads.k1_2.c(fullScreenListener, new EventRelay(ad));
            com.google.android.gms.internal.ads.k1_2.c(audioListener, new AppEventDispatch(ad, tag, data, 4));
    }

    @Override
    public final void onRewarded(@NonNull zzbdn reward) {
        // Rewards go only to the out-of-context slot, wrapped together with the reward in a
        // RewardAction.
        com.google.android.gms.internal.ads.k1_2.c(outOfContextListener, new RewardAction(reward));
    }

    @Override
    public final void onAdFailedToLoad(zzbcz error) {
        // A load failure reaches only the general ad listener and the video listener, each through
        // its own action type.
        com.google.android.gms.internal.ads.k1_2.c(adListener, new FailureAction(error, 4));
        com.google.android.gms.internal.ads.k1_2.c(videoListener, new ErrorNotifier(error, 7));
    }

    @Override
    public final void onAdFailedToShow(zzbcz error) {
        // The code is read once and shared. The reward slot receives two actions for one failure:
        // a FailureAction carrying the whole error, then an ErrorCodeAction carrying just the
        // code. The full-screen slot then gets its own ErrorCodeAction.
        int errorCode = error.zza;
        com.google.android.gms.internal.ads.k1_2.c(rewardListener, new FailureAction(error, 5));
        com.google.android.gms.internal.ads.k1_2.c(rewardListener, new ErrorCodeAction(errorCode, 5));
        com.google.android.gms.internal.ads.k1_2.c(fullScreenListener, new ErrorCodeAction(errorCode, 6));
    }

    @Override
    public final void onVideoPlay() {
        // Play events go to the video slot, while pause, resume and mute below go to the
        // full-screen slot.
        com.google.android.gms.internal.ads.k1_2.c(videoListener, VideoAdCallback::onVideoPlay);
    }

    @Override
    public final void onVideoPaused() {
        com.google.android.gms.internal.ads.k1_2.c(fullScreenListener, FullScreenCallback::onVideoPaused);
    }

    @Override
    public final void onVideoResumed() {
        com.google.android.gms.internal.ads.k1_2.c(fullScreenListener, FullScreenCallback::onVideoResumed);
    }

    @Override
    public final void onVideoMuted() {
        com.google.android.gms.internal.ads.k1_2.c(fullScreenListener, FullScreenCallback::onVideoMuted);
    }
}
