// Stand-in for a Play services measurement SafeParcelable record (the event parameters parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 23): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class EventParams extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new ads.client.internal.ResultCreator(23);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
