/*
 * Parcelable creator for zzajq: it reads through zzajq's own Parcel constructor and makes typed
 * arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajq;

public final class AjqParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzajq(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzajq[i];
    }
}
