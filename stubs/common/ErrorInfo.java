// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 10): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ErrorInfo extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ads.client.internal.ResultCreator(10);
    public final int version;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ErrorInfo(int version, int errorCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.errorCode);
        ParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, flags);
        ParcelWriter.writeString(parcel, 4, this.message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
