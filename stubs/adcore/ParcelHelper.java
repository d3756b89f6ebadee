// Stand-in for the Play services ads parcel helpers: declares only what the app's copies in ads/client/internal call.
package adcore;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Checks that nothing is left to read in {@code parcel}. */
    public static void enforceInterface(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new IllegalArgumentException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
