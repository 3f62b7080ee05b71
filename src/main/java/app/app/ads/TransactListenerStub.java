/*
 * Binder stub that decodes streaming-response calls and forwards them to the owning request's
 * listener. Op 1 carries a file descriptor opened as a stream, and op 2 carries an error built
 * from the parcelled response's zza and zzb.
 */
package app.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zzbc;

/** IPC API for the Nonagon streaming response. */
public abstract class TransactListenerStub extends BinderStub implements StreamingResponseListener {
    public TransactListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int op, Parcel data, Parcel reply, int f) {
        switch (op) {
         case 1:
            // AutoCloseInputStream closes the descriptor when the stream is closed, so closing it
            // falls to the listener.
            ParcelFileDescriptor descriptor = ParcelReader.read(data, ParcelFileDescriptor.CREATOR);
            ((StreamingResponseHandler) this).request.listener.onStream(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
            break;
         case 2:
             zzbc response = ParcelReader.read(data, zzbc.CREATOR);
            ((StreamingResponseHandler) this).request.listener.onError(new zzbb(response.zza, response.zzb));
            break;

         default:
            // Unknown codes return false without writing to the reply, reporting the transaction
            // as unhandled.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
