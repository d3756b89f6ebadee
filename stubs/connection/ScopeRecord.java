// Stand-in for the Play services Scope record (com.google.android.gms.common.api.Scope; the served one has no public
// two-argument constructor, so this keeps a name of its own) that the app's copy of ads.client.internal.ResultCreator reads (kind 5): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package connection;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ScopeRecord extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ScopeRecord> CREATOR = new ads.client.internal.ResultCreator(5);
    public final int version;
    public final String uri;

    public ScopeRecord(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.uri);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
