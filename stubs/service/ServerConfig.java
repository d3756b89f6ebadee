// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 15): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package service;

import ads.client.internal.ChannelRecord;
import android.os.Parcel;
import android.os.Parcelable;
import parcelio.ParcelWriter;

public class ServerConfig extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ServerConfig> CREATOR = new ads.client.internal.ResultCreator(15);
    public final int version;
    public final boolean enabled;
    public final int mode;
    public final boolean required;
    public final int count;
    public final ChannelRecord channelRecord;
    public final boolean active;
    public final int limit;

    public ServerConfig(int version, boolean enabled, int mode, boolean required, int count, ChannelRecord channelRecord, boolean active, int limit) {
        this.version = version;
        this.enabled = enabled;
        this.mode = mode;
        this.required = required;
        this.count = count;
        this.channelRecord = channelRecord;
        this.active = active;
        this.limit = limit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeInt(parcel, 3, this.mode);
        ParcelWriter.writeBoolean(parcel, 4, this.required);
        ParcelWriter.writeInt(parcel, 5, this.count);
        ParcelWriter.writeParcelable(parcel, 6, this.channelRecord, flags);
        ParcelWriter.writeBoolean(parcel, 7, this.active);
        ParcelWriter.writeInt(parcel, 8, this.limit);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
