// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 11): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package common;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class FeatureRecord extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<FeatureRecord> CREATOR = new ads.client.internal.ResultCreator(11);
    public final int code;
    public final long version;
    public final String name;

    public FeatureRecord(int code, long version, String name) {
        this.code = code;
        this.version = version;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeLong(parcel, 3, this.version);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
