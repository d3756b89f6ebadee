// Stand-in for the Play services SafeParcelable that the app's copy of ResultCreator builds for any other kind: it skips the object it is read from.
package fallback;

import android.os.Parcel;
import decoding.ParcelReader;
import parcelio.ParcelWriter;

public class FallbackRecord extends safeparcel.BaseParcelable {
    public FallbackRecord(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        parcel.setDataPosition(end);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
