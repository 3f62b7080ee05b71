/*
 * Parcelable creator that rebuilds a zzcfr from a tagged parcel. Fields are read in whatever order
 * they appear and matched by their id, and unknown ids are skipped. Any field that is absent
 * reaches the constructor as null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzcfr;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the parcel position where this object's data ends, and the loop stops
        // there.
        int end = parcels.ParcelReader.readHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        zzbdl thirdValue = null;
        zzbdg fourthValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as its id. Ids 1 and 2 are
            // strings, 3 is a zzbdl and 4 is a zzbdg.
            char c = (char) header;
            if (c == 1) {
                firstValue = parcels.ParcelReader.createString(parcel, header);
            } else if (c == 2) {
                secondValue = parcels.ParcelReader.createString(parcel, header);
            } else if (c != 3) {
                if (c != 4) {
                    parcels.ParcelReader.skipUnknownField(parcel, header);
                } else {
                    fourthValue = parcels.ParcelReader.createParcelable(parcel, header, zzbdg.CREATOR);
                }
            } else {
                thirdValue = parcels.ParcelReader.createParcelable(parcel, header, zzbdl.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        parcels.ParcelReader.ensureAtEnd(parcel, end);
        return new zzcfr(firstValue, secondValue, thirdValue, fourthValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcfr[i];
    }
}
