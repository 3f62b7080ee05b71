/*
 * Binder receiver for the app set ID result. It decodes a status and an optional app set info
 * record from transaction 1, then settles the holder's task with the details or an ApiFailure. At
 * runtime the object must be an AppSetCallbackHolder, because onTransact casts this to that type.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

import api.ApiFailure;

import appsetinfo.AppSetIdDetails;

import tasks.TaskSource;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first. Lower codes must carry this
        // interface's token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        AppSetIdCallbackBase callback = (AppSetIdCallbackBase) this;
        AppSetIdDetails details;
        if (code != 1) {
            return false;
        }
        int parcelId = AppSetParcels.ID;
        // Each value is preceded by an int presence flag, and zero means the value was not sent.
        Status status = data.readInt() != 0 ? (Status) Status.CREATOR.createFromParcel(data) : null;
        zzc appSetInfo = data.readInt() != 0 ? (zzc) zzc.CREATOR.createFromParcel(data) : null;
        AppSetCallbackHolder holder = (AppSetCallbackHolder) callback;
        if (appSetInfo == null) {
            details = null;
        } else {
            details = new AppSetIdDetails(appSetInfo.zzb(), appSetInfo.zza());
        }

        TaskSource taskSource = holder.taskSource;
        // Success completes the task with the details, which are null when no info record came.
        // Any other status fails the task with the status wrapped in an ApiFailure.
        if (status.isSuccess()) {
            taskSource.task.complete(details);
        } else {
            ApiFailure failure = new ApiFailure(status);
            taskSource.task.fail(failure);
        }
        return true;
    }
}
