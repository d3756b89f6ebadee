// Stand-in for a Play services merged Parcelable.Creator (R8 joins creators and tells them apart by kind): kind 23 reads the app's StringPairParcel and kind 26 its ResponseInfoParcel, with the field ids their writeToParcel uses.
package creators;

import ads.client.internal.ResponseInfoParcel;
import ads.client.internal.StringPairParcel;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import decoding.ParcelReader;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        int code = 0;
        ResponseInfoParcel cause = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            if (kind == 26 && id == 1) {
                code = ParcelReader.readInt(parcel, header);
            } else if ((kind == 23 && id == 1) || (kind == 26 && id == 2)) {
                first = ParcelReader.createString(parcel, header);
            } else if ((kind == 23 && id == 2) || (kind == 26 && id == 3)) {
                second = ParcelReader.createString(parcel, header);
            } else if (kind == 26 && id == 4) {
                cause = (ResponseInfoParcel) ParcelReader.createParcelable(parcel, header, ResponseInfoParcel.CREATOR);
            } else if (kind == 26 && id == 5) {
                binder = ParcelReader.readIBinder(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        if (kind == 26) {
            return new ResponseInfoParcel(code, first, second, cause, binder);
        }
        return new StringPairParcel(first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 26 ? new ResponseInfoParcel[size] : new StringPairParcel[size];
    }
}
