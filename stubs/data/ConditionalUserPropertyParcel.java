// Stand-in for a Play services measurement SafeParcelable record (the conditional user property parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 22): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ConditionalUserPropertyParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ads.client.internal.ResultCreator(22);
    public final String name;
    public final String origin;
    public final UserAttributeParcel extendedValue;
    public final long createdAt;
    public final boolean active;
    public final String condition;
    public final EventParcel startEntry;
    public final long timeout;
    public final EventParcel resultEntry;
    public final long lifetime;
    public final EventParcel endEntry;

    public ConditionalUserPropertyParcel(String name, String origin, UserAttributeParcel extendedValue, long createdAt, boolean active, String condition, EventParcel startEntry, long timeout, EventParcel resultEntry, long lifetime, EventParcel endEntry) {
        this.name = name;
        this.origin = origin;
        this.extendedValue = extendedValue;
        this.createdAt = createdAt;
        this.active = active;
        this.condition = condition;
        this.startEntry = startEntry;
        this.timeout = timeout;
        this.resultEntry = resultEntry;
        this.lifetime = lifetime;
        this.endEntry = endEntry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.extendedValue, flags);
        ParcelWriter.writeLong(parcel, 5, this.createdAt);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.condition);
        ParcelWriter.writeParcelable(parcel, 8, this.startEntry, flags);
        ParcelWriter.writeLong(parcel, 9, this.timeout);
        ParcelWriter.writeParcelable(parcel, 10, this.resultEntry, flags);
        ParcelWriter.writeLong(parcel, 11, this.lifetime);
        ParcelWriter.writeParcelable(parcel, 12, this.endEntry, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
