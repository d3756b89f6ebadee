// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 6): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package connection;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ClientFlags extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ClientFlags> CREATOR = new ads.client.internal.ResultCreator(6);
    public final int version;
    public final boolean enabled;
    public final boolean required;
    public final int interval;
    public final int count;

    public ClientFlags(int version, boolean enabled, boolean required, int interval, int count) {
        this.version = version;
        this.enabled = enabled;
        this.required = required;
        this.interval = interval;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeBoolean(parcel, 3, this.required);
        ParcelWriter.writeInt(parcel, 4, this.interval);
        ParcelWriter.writeInt(parcel, 5, this.count);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
