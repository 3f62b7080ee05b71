/*
 * Parcelable creator that rebuilds zzakn objects from a Parcel, passing null as the second
 * constructor argument, and allocates zzakn arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakn;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzakn(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzakn[size];
    }
}
