/*
 * Parcelable wrapper for one int. It is written as field 2 of a framed object and read back
 * through a ResultCreator built with argument 4.
 */
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public final class IntValueParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new ResultCreator(4);
    public final int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
