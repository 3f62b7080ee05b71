/*
 * Rebuilds a zzfkb from a parcel by walking its tagged fields up to the end position given by the
 * header. The object is then built from two ints and a byte array.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfkb;

import parcel.ParcelReader;

public final class ParcelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int field1 = 0;
        int field3 = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080003 selects field 3. Ids 1 and 3 are ints, id 2 is the byte array, and any
            // other id is skipped. Absent fields stay 0, null and 0.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    payload = ParcelReader.readByteArray(parcel, header);
                }
            } else {
                field1 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzfkb(field1, payload, field3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfkb[i];
    }
}
