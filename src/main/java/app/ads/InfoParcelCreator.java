/*
 * Parcelable creator that rebuilds zzaiv objects from a Parcel and allocates zzaiv arrays of the
 * requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaiv;

public final class InfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzaiv(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaiv[size];
    }
}
