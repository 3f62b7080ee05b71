/*
 * Wraps one of three delegates, chosen by the constructor, in the final delegate field. Each
 * method casts that field to the one type it needs, so a method called on a wrapper built around
 * another type throws ClassCastException. onResult calls zzK on the zzl's j. accept marshals a
 * binder transaction to the app set service. setMediaContent passes media content to the view's
 * delegate.
 */
package app.ads.tasks;

import callbacks.BooleanCallback;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.ads.u1_2;

import java.util.Objects;

import app.ads.AdLogger;
import app.ads.AdStateSink;
import ads.MediaContentImpl;
import ads.NativeAdViewDelegate;

import appset.AppSetCallbackHolder;
import appset.AppSetIdClient;
import appset.AppSetServiceClient;
import appset.AppSetServiceProxy;
import appset.ParcelHelper;

import tasks.TaskResultSource;

public final class NativeAdWrapper implements AdStateSink, BooleanCallback {
    public final Object delegate;

    public NativeAdWrapper(zzl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(boolean z) {
        // The boolean argument is ignored; a null j makes this a no-op.
        u1_2 engineOwner = ((zzl) this.delegate).j;
        if (engineOwner != null) {
            engineOwner.zzK();
        }
    }

    public NativeAdWrapper(AppSetIdClient delegate) {
        this.delegate = delegate;
    }

    // Sends the app set id request to the service over its binder.
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            AppSetIdClient appSetIdClient = (AppSetIdClient) delegate;
            AppSetServiceClient client = (AppSetServiceClient) obj;
            TaskResultSource taskSource = (TaskResultSource) obj2;
            zza params = new zza(null, null);
            AppSetCallbackHolder appSetCallbackHolder = new AppSetCallbackHolder(taskSource);
            AppSetServiceProxy appSetServiceProxy = (AppSetServiceProxy) client.getService();
            Objects.requireNonNull(appSetServiceProxy);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(appSetServiceProxy.descriptor);
            int i = ParcelHelper.marker;
            // The 1 marks a present Parcelable ahead of its fields, following the AIDL convention
            // for non-null parcelable arguments.
            data.writeInt(1);
            params.writeToParcel(data, 0);
            data.writeStrongBinder(appSetCallbackHolder);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking two-way call; the result comes
                // back through the callback holder, not through reply.
                appSetServiceProxy.binder.transact(1, data, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions such as RemoteException escape accept unchanged and
            // unwrapped.
            sneakyRethrow(throwable);
        }
    }

    public NativeAdWrapper(NativeAdView delegate) {
        this.delegate = delegate;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public void setMediaContent(MediaContent mediaContent) {
        NativeAdViewDelegate viewDelegate = ((NativeAdView) delegate).i;
        if (viewDelegate != null) {
            try {
                // Only MediaContentImpl can be unwrapped; null clears the content, and any other
                // implementation is only logged.
                if (mediaContent instanceof MediaContentImpl) {
                    viewDelegate.setMediaContent(((MediaContentImpl) mediaContent).content);
                } else if (mediaContent == null) {
                    viewDelegate.setMediaContent(null);
                } else {
                    AdLogger.logMessage("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                AdLogger.logException("Unable to call setMediaContent on delegate", e);
            }
        }
    }
}
