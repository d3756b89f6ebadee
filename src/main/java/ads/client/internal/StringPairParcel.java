/*
 * Parcelable pair of strings, written as fields 1 and 2 of a framed object and read back through
 * an IndexedCreator built with argument 23.
 */
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public final class StringPairParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new creators.IndexedCreator(23);
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // first is field 1 and second is field 2, so swapping the writes would swap the values for
        // the reader.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
