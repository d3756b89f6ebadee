// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 19): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class VersionRecord extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<VersionRecord> CREATOR = new ads.client.internal.ResultCreator(19);
    public final int major;
    public final int minor;
    public final int patch;

    public VersionRecord(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.major);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        ParcelWriter.writeInt(parcel, 3, this.patch);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
