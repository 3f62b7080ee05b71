/*
 * Service side of a Binder interface. The constructor attaches this object under its descriptor,
 * so a same-process lookup returns it directly. onTransact routes system codes to Binder and
 * checks the interface token on user codes, then hands off to handleTransaction, which subclasses
 * override. The default handleTransaction handles nothing and returns false.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 0xFFFFFF is the highest user transaction code. A system code that Binder does not handle
        // still falls through to handleTransaction.
        if (code > 0xFFFFFF) {
            // Codes above the user range are system transactions
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's interface token does not match this
            // stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
