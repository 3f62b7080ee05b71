/*
 * Client side of a Binder interface. newInterfaceParcel creates a request parcel stamped with the
 * descriptor, and transact sends it and returns the reply. The caller owns the returned reply and
 * must recycle it. The data parcel is consumed by transact and must not be reused.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public BinderProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Sends the parcel to the remote binder and returns the reply; the sent parcel is always recycled.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply;

        reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // readException rethrows an error that the remote side wrote into the reply. On a
            // RuntimeException the reply is recycled before the exception propagates.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final Parcel newInterfaceParcel() {
        Parcel data = Parcel.obtain();
        // The token lets the receiving stub's enforceInterface check that the caller targets the
        // same descriptor.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final IBinder binder;
    public final String descriptor;
}
