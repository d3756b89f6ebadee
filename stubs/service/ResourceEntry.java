// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 18): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ResourceEntry extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ResourceEntry> CREATOR = new ads.client.internal.ResultCreator(18);
    public final int version;
    public final int id;
    public final int type;
    public final String name;

    public ResourceEntry(int version, int id, int type, String name) {
        this.version = version;
        this.id = id;
        this.type = type;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1000, this.version);
        ParcelWriter.writeInt(parcel, 1, this.id);
        ParcelWriter.writeInt(parcel, 3, this.type);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
