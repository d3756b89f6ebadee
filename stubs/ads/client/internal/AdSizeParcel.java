// Stand-in for a Play services SafeParcelable record (the ad size parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 1): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class AdSizeParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ads.client.internal.ResultCreator(1);
    public final String format;
    public boolean requestedTypeFlag;
    public final int size;
    public final int extent;
    public final boolean enabled;
    public final int offset;
    public final int limit;
    public final AdSizeParcel[] records;
    public final boolean shown;
    public final boolean fluid;
    public final boolean inline;
    public final boolean reserved;
    public final boolean rewarded;
    public final boolean wide;
    public final boolean fixed;
    public final boolean custom;

    public AdSizeParcel(String name, int size, int extent, boolean enabled, int offset, int limit, AdSizeParcel[] records, boolean shown, boolean fluid, boolean inline, boolean reserved, boolean rewarded, boolean wide, boolean fixed, boolean custom) {
        this.format = name;
        this.size = size;
        this.extent = extent;
        this.enabled = enabled;
        this.offset = offset;
        this.limit = limit;
        this.records = records;
        this.shown = shown;
        this.fluid = fluid;
        this.inline = inline;
        this.reserved = reserved;
        this.rewarded = rewarded;
        this.wide = wide;
        this.fixed = fixed;
        this.custom = custom;
    }

    /**
     * This stub ignores the context, keeps only the first size's text (or "invalid" for an empty
     * array) and leaves every number and flag zero or false, unlike the SDK, which works out the
     * ad's pixel size from the context's display.
     */
    public AdSizeParcel(android.content.Context context, adapi.AdSize[] sizes) {
        this(sizes.length > 0 ? String.valueOf(sizes[0]) : "invalid", 0, 0, false, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.format);
        ParcelWriter.writeInt(parcel, 3, this.size);
        ParcelWriter.writeInt(parcel, 4, this.extent);
        ParcelWriter.writeBoolean(parcel, 5, this.enabled);
        ParcelWriter.writeInt(parcel, 6, this.offset);
        ParcelWriter.writeInt(parcel, 7, this.limit);
        ParcelWriter.writeTypedArray(parcel, 8, this.records, flags);
        ParcelWriter.writeBoolean(parcel, 9, this.shown);
        ParcelWriter.writeBoolean(parcel, 10, this.fluid);
        ParcelWriter.writeBoolean(parcel, 11, this.inline);
        ParcelWriter.writeBoolean(parcel, 12, this.reserved);
        ParcelWriter.writeBoolean(parcel, 13, this.rewarded);
        ParcelWriter.writeBoolean(parcel, 14, this.wide);
        ParcelWriter.writeBoolean(parcel, 15, this.fixed);
        ParcelWriter.writeBoolean(parcel, 16, this.custom);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
