// Stand-in for a Play services measurement SafeParcelable record (the app metadata parcel) that the app's copy of ads.client.internal.ResultCreator reads (kind 26): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package data;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import parcelio.ParcelWriter;

public class AppMetadata extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new ads.client.internal.ResultCreator(26);
    public final String packageName;
    public final String appId;
    public final String versionName;
    public final String installer;
    public final long sizeLimit;
    public final long checksum;
    public final String label;
    public final boolean enabled;
    public final boolean debug;
    public final long versionCode;
    public final String channel;
    public final long startTime;
    public final long installTime;
    public final int mode;
    public final boolean allowed;
    public final boolean restricted;
    public final String tag;
    public final Boolean consent;
    public final long endTime;
    public final ArrayList<String> modules;
    public final String session;
    public final String state;
    public final String settings;
    public final String note;

    public AppMetadata(String packageName, String appId, String versionName, String installer, long sizeLimit, long checksum, String label, boolean enabled, boolean debug, long versionCode, String channel, long startTime, long installTime, int mode, boolean allowed, boolean restricted, String tag, Boolean consent, long endTime, ArrayList<String> modules, String session, String state, String settings, String note) {
        this.packageName = packageName;
        this.appId = appId;
        this.versionName = versionName;
        this.installer = installer;
        this.sizeLimit = sizeLimit;
        this.checksum = checksum;
        this.label = label;
        this.enabled = enabled;
        this.debug = debug;
        this.versionCode = versionCode;
        this.channel = channel;
        this.startTime = startTime;
        this.installTime = installTime;
        this.mode = mode;
        this.allowed = allowed;
        this.restricted = restricted;
        this.tag = tag;
        this.consent = consent;
        this.endTime = endTime;
        this.modules = modules;
        this.session = session;
        this.state = state;
        this.settings = settings;
        this.note = note;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.packageName);
        ParcelWriter.writeString(parcel, 3, this.appId);
        ParcelWriter.writeString(parcel, 4, this.versionName);
        ParcelWriter.writeString(parcel, 5, this.installer);
        ParcelWriter.writeLong(parcel, 6, this.sizeLimit);
        ParcelWriter.writeLong(parcel, 7, this.checksum);
        ParcelWriter.writeString(parcel, 8, this.label);
        ParcelWriter.writeBoolean(parcel, 9, this.enabled);
        ParcelWriter.writeBoolean(parcel, 10, this.debug);
        ParcelWriter.writeLong(parcel, 11, this.versionCode);
        ParcelWriter.writeString(parcel, 12, this.channel);
        ParcelWriter.writeLong(parcel, 13, this.startTime);
        ParcelWriter.writeLong(parcel, 14, this.installTime);
        ParcelWriter.writeInt(parcel, 15, this.mode);
        ParcelWriter.writeBoolean(parcel, 16, this.allowed);
        ParcelWriter.writeBoolean(parcel, 18, this.restricted);
        ParcelWriter.writeString(parcel, 19, this.tag);
        if (this.consent != null) {
            parcel.writeInt((4 << 16) | 21);
            parcel.writeInt(this.consent ? 1 : 0);
        }
        ParcelWriter.writeLong(parcel, 22, this.endTime);
        ParcelWriter.writeStringList(parcel, 23, this.modules);
        ParcelWriter.writeString(parcel, 24, this.session);
        ParcelWriter.writeString(parcel, 25, this.state);
        ParcelWriter.writeString(parcel, 26, this.settings);
        ParcelWriter.writeString(parcel, 27, this.note);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
