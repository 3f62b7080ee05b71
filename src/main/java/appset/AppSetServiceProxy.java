/*
 * Holds the app set service's remote binder together with the descriptor that requests to it are
 * written with; asBinder returns that binder unchanged.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
    public final String descriptor;
    public final IBinder binder;

    public AppSetServiceProxy(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
