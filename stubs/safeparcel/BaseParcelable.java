// Stand-in for the Play services AbstractSafeParcelable base class: declares only what the app's parcel copies in ads/client/internal inherit.
package safeparcel;

public abstract class BaseParcelable implements android.os.Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
