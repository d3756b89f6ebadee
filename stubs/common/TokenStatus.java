// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 13): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package common;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class TokenStatus extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<TokenStatus> CREATOR = new ads.client.internal.ResultCreator(13);
    public final boolean success;
    public final String message;
    public final int code;
    public final int reason;

    public TokenStatus(boolean success, String message, int code, int reason) {
        this.success = success;
        this.message = message;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.success);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeInt(parcel, 3, this.code);
        ParcelWriter.writeInt(parcel, 4, this.reason);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
