// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 21): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class OptionsRecord extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<OptionsRecord> CREATOR = new ads.client.internal.ResultCreator(21);
    public final String name;
    public final int version;
    public final int mode;
    public final boolean enabled;
    public final boolean required;

    public OptionsRecord(String name, int version, int mode, boolean enabled, boolean required) {
        this.name = name;
        this.version = version;
        this.mode = mode;
        this.enabled = enabled;
        this.required = required;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeInt(parcel, 3, this.version);
        ParcelWriter.writeInt(parcel, 4, this.mode);
        ParcelWriter.writeBoolean(parcel, 5, this.enabled);
        ParcelWriter.writeBoolean(parcel, 6, this.required);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
