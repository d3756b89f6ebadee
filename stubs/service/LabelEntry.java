// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 20): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class LabelEntry extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<LabelEntry> CREATOR = new ads.client.internal.ResultCreator(20);
    public final String label;
    public final int count;

    public LabelEntry(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeInt(parcel, 3, this.count);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
