// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 16): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ClientIdentity extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ads.client.internal.ResultCreator(16);
    public final int id;
    public final String name;
    public final String tag;
    public final boolean enabled;

    public ClientIdentity(int id, String name, String tag, boolean enabled) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 3, this.id);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 4, this.tag);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
