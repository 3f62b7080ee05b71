/*
 * Wraps either a native ad view or a telemetry record, and the constructor decides which role the
 * object can serve. As a remote invocation it sends the telemetry record to the telemetry service
 * in a one-way binder call and then completes the task. As a scale-type target it forwards an
 * image scale type to the ad view's delegate. A method used with the other wrapped type fails on
 * its cast.
 */
package ads;

import nativeads.ScaleTypeTarget;
import nativeads.AdViewDelegate;

import apicalls.RemoteInvocation;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.TelemetryData;

import telemetry.TelemetryApiHolder;
import telemetry.TelemetryServiceClient;
import telemetry.TelemetryServiceProxy;

import api.ApiSpec;

import binders.BinderProxy;
import binders.ParcelSupport;

import logging.TelemetryOptions;

import app.ads.AdLogger;

import tasks.TaskSource;

import wrappers.ObjectHolder;

public final class NativeAdBridge implements ScaleTypeTarget, RemoteInvocation {
    /**
     * Holds whichever object the constructor received; each method casts it to the type it needs.
     */
    public final Object wrapped;

    public NativeAdBridge(NativeAdView nativeAdView) {
        this.wrapped = nativeAdView;
    }

    public NativeAdBridge(TelemetryData telemetryData) {
        wrapped = telemetryData;
    }

    @Override
    public void invoke(Object client, Object completion) {
        try {
            Parcelable telemetryData = (TelemetryData) wrapped;
            com.google.android.gms.common.internal.b_2 gmsClient = (TelemetryServiceClient) client;
            TaskSource taskSource = (TaskSource) completion;
            ApiSpec<TelemetryOptions> api = TelemetryApiHolder.API;
            BinderProxy service = (TelemetryServiceProxy) gmsClient.getService();
            Parcel parcel = Parcel.obtain();
            // The parcel holds the interface token, then an int presence flag of 1 or 0, followed
            // by the record's own parcel form only when the record is present.
            parcel.writeInterfaceToken(service.descriptor);
            int parcelId = ParcelSupport.ID;
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with no reply parcel, and flag 1 makes it one-way, so
                // the call does not wait for the service.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // The task completes with null only after transact returns; a RemoteException skips
            // this line and escapes through the catch.
            taskSource.task.complete(null);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        AdViewDelegate delegate = ((NativeAdView) wrapped).i;
        // Does nothing when the view has no delegate or the scale type is null.
        if (delegate != null && scaleType != null) {
            try {
                delegate.setScaleType(new ObjectHolder<>(scaleType));
            } catch (RemoteException remoteException) {
                // A remote failure is only logged, so the caller is not told that the scale type
                // was not applied.
                AdLogger.logError("Unable to call setMediaViewImageScaleType on delegate", remoteException);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
