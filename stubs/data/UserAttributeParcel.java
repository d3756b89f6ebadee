// Stand-in for a Play services measurement SafeParcelable record (the user attribute parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 25): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class UserAttributeParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ads.client.internal.ResultCreator(25);
    public final int versionCode;
    public final String name;
    public final long setTimestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public UserAttributeParcel(int versionCode, String name, long setTimestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ads.client.internal.ResultCreator.writeUserAttribute(this, parcel);
    }
}
