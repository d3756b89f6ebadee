// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 14): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ApiClientInfo extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ApiClientInfo> CREATOR = new ads.client.internal.ResultCreator(14);
    public final String name;
    public final IBinder binder;
    public final boolean enabled;
    public final boolean active;

    public ApiClientInfo(String name, IBinder binder, boolean enabled, boolean active) {
        this.name = name;
        this.binder = binder;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeIBinder(parcel, 2, this.binder);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeBoolean(parcel, 4, this.active);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
