// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 24): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ItemEntry extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ItemEntry> CREATOR = new ads.client.internal.ResultCreator(24);
    public final String name;
    public final BundleHolder bundleHolder;
    public final String source;
    public final long time;

    public ItemEntry(String name, BundleHolder bundleHolder, String source, long time) {
        this.name = name;
        this.bundleHolder = bundleHolder;
        this.source = source;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ads.client.internal.ResultCreator.writeItemEntry(this, parcel, flags);
    }
}
