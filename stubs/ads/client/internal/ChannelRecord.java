// Stand-in for a Play services SafeParcelable that the app's copy of ResultCreator reads only as a nested value: no field of it is used, so it is an empty object.
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;
import decoding.ParcelReader;
import parcelio.ParcelWriter;

public class ChannelRecord extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ChannelRecord> CREATOR = new Parcelable.Creator<ChannelRecord>() {
        @Override
        public ChannelRecord createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Skips every field; the SDK's creator reads them.
            parcel.setDataPosition(end);
            return new ChannelRecord();
        }

        @Override
        public ChannelRecord[] newArray(int size) {
            return new ChannelRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
