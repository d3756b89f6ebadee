// Stand-in for a Play services measurement SafeParcelable record (the event parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 24): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class EventParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ads.client.internal.ResultCreator(24);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long eventTimeInMillis;

    public EventParcel(String name, EventParams params, String origin, long eventTimeInMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.eventTimeInMillis = eventTimeInMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ads.client.internal.ResultCreator.writeEventParcel(this, parcel, flags);
    }
}
