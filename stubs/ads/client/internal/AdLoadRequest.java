// Stand-in for the Mobile Ads SDK's ad request parcel that AdManager.loadRequest takes and the app's copy of ads.client.internal.ResultCreator reads (kind 0): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package ads.client.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import parcelio.ParcelWriter;

public class AdLoadRequest extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<AdLoadRequest> CREATOR = new ads.client.internal.ResultCreator(0);
    public final int version;
    public final long timestamp;
    public final Bundle bundle;
    public final int mode;
    public final List<String> list;
    public final boolean enabled;
    public final int flags;
    public final boolean flag;
    public final String name;
    public final ProviderRecord providerRecord;
    public final Location location;
    public final String label;
    public final Bundle extraBundle;
    public final Bundle optionsBundle;
    public final List<String> categories;
    public final String source;
    public final String target;
    public final boolean active;
    public final WorkSource workSource;
    public final int level;
    public final String category;
    public final List<String> entries;
    public final int count;
    public final String tag;

    public AdLoadRequest(int version, long timestamp, Bundle bundle, int mode, List<String> list, boolean enabled, int flags, boolean flag, String name, ProviderRecord providerRecord, Location location, String label, Bundle extraBundle, Bundle optionsBundle, List<String> categories, String source, String target, boolean active, WorkSource workSource, int level, String category, List<String> entries, int count, String tag) {
        this.version = version;
        this.timestamp = timestamp;
        this.bundle = bundle;
        this.mode = mode;
        this.list = list;
        this.enabled = enabled;
        this.flags = flags;
        this.flag = flag;
        this.name = name;
        this.providerRecord = providerRecord;
        this.location = location;
        this.label = label;
        this.extraBundle = extraBundle;
        this.optionsBundle = optionsBundle;
        this.categories = categories;
        this.source = source;
        this.target = target;
        this.active = active;
        this.workSource = workSource;
        this.level = level;
        this.category = category;
        this.entries = entries;
        this.count = count;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeBundle(parcel, 3, this.bundle);
        ParcelWriter.writeInt(parcel, 4, this.mode);
        ParcelWriter.writeStringList(parcel, 5, this.list);
        ParcelWriter.writeBoolean(parcel, 6, this.enabled);
        ParcelWriter.writeInt(parcel, 7, this.flags);
        ParcelWriter.writeBoolean(parcel, 8, this.flag);
        ParcelWriter.writeString(parcel, 9, this.name);
        ParcelWriter.writeParcelable(parcel, 10, this.providerRecord, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        ParcelWriter.writeString(parcel, 12, this.label);
        ParcelWriter.writeBundle(parcel, 13, this.extraBundle);
        ParcelWriter.writeBundle(parcel, 14, this.optionsBundle);
        ParcelWriter.writeStringList(parcel, 15, this.categories);
        ParcelWriter.writeString(parcel, 16, this.source);
        ParcelWriter.writeString(parcel, 17, this.target);
        ParcelWriter.writeBoolean(parcel, 18, this.active);
        ParcelWriter.writeParcelable(parcel, 19, this.workSource, flags);
        ParcelWriter.writeInt(parcel, 20, this.level);
        ParcelWriter.writeString(parcel, 21, this.category);
        ParcelWriter.writeStringList(parcel, 22, this.entries);
        ParcelWriter.writeInt(parcel, 23, this.count);
        ParcelWriter.writeString(parcel, 24, this.tag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
