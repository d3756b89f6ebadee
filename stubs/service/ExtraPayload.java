// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 17): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ExtraPayload extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ExtraPayload> CREATOR = new ads.client.internal.ResultCreator(17);
    public final Bundle bundle;
    public final String name;

    public ExtraPayload(Bundle bundle, String name) {
        this.bundle = bundle;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
