// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 8): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package connection;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ConnectionOptions extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ads.client.internal.ResultCreator(8);
    public final ClientFlags clientFlags;
    public final boolean enabled;
    public final boolean required;
    public final int[] values;
    public final int count;
    public final int[] extraValues;

    public ConnectionOptions(ClientFlags clientFlags, boolean enabled, boolean required, int[] values, int count, int[] extraValues) {
        this.clientFlags = clientFlags;
        this.enabled = enabled;
        this.required = required;
        this.values = values;
        this.count = count;
        this.extraValues = extraValues;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.clientFlags, flags);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeBoolean(parcel, 3, this.required);
        ParcelWriter.writeIntArray(parcel, 4, this.values);
        ParcelWriter.writeInt(parcel, 5, this.count);
        ParcelWriter.writeIntArray(parcel, 6, this.extraValues);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
