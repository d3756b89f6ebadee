// Stand-in for a Play services measurement SafeParcelable record (the conditional user property parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 22): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ConditionalUserPropertyParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ads.client.internal.ResultCreator(22);
    public final String packageName;
    public final String origin;
    public final UserAttributeParcel userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventParcel timedOutEvent;
    public final long triggerTimeout;
    public final EventParcel triggeredEvent;
    public final long timeToLive;
    public final EventParcel expiredEvent;

    public ConditionalUserPropertyParcel(String packageName, String origin, UserAttributeParcel userAttribute, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.packageName);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.userAttribute, flags);
        ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags);
        ParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags);
        ParcelWriter.writeLong(parcel, 11, this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
