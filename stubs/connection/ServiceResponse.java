// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 7): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import common.FeatureRecord;
import parcelio.ParcelWriter;

public class ServiceResponse extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ads.client.internal.ResultCreator(7);
    public final Bundle bundle;
    public final FeatureRecord[] features;
    public final int code;
    public final ConnectionOptions connectionOptions;

    public ServiceResponse(Bundle bundle, FeatureRecord[] features, int code, ConnectionOptions connectionOptions) {
        this.bundle = bundle;
        this.features = features;
        this.code = code;
        this.connectionOptions = connectionOptions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.writeTypedArray(parcel, 2, this.features, flags);
        ParcelWriter.writeInt(parcel, 3, this.code);
        ParcelWriter.writeParcelable(parcel, 4, this.connectionOptions, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
