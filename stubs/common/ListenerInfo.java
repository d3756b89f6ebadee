// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 12): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ListenerInfo extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ListenerInfo> CREATOR = new ads.client.internal.ResultCreator(12);
    public final String name;
    public final boolean enabled;
    public final boolean required;
    public final IBinder binder;
    public final boolean active;

    public ListenerInfo(String name, boolean enabled, boolean required, IBinder binder, boolean active) {
        this.name = name;
        this.enabled = enabled;
        this.required = required;
        this.binder = binder;
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeBoolean(parcel, 3, this.required);
        ParcelWriter.writeIBinder(parcel, 4, this.binder);
        ParcelWriter.writeBoolean(parcel, 5, this.active);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
