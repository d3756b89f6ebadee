// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 2): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class TimingRecord extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<TimingRecord> CREATOR = new ads.client.internal.ResultCreator(2);
    public final int type;
    public final int code;
    public final long time;
    public final String message;

    public TimingRecord(int type, int code, long time, String message) {
        this.type = type;
        this.code = code;
        this.time = time;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.type);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeLong(parcel, 4, this.time);
        ParcelWriter.writeString(parcel, 3, this.message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
