/*
 * Holds a signal source, a context and a URI for one asynchronous action. All three are final and
 * set once, and the class adds no methods of its own.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.i0_2;

import app.ads.AsyncAction;

public final class SignalRequest implements AsyncAction {
    public final i0_2 signalSource;
    public final Context context;
    public final Uri uri;

    public SignalRequest(i0_2 signalSource, Context context, Uri uri){
        super();
        this.signalSource = signalSource;
        this.context = context;
        this.uri = uri;
    }
}
