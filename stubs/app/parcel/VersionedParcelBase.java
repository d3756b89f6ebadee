// Stand-in for androidx.versionedparcelable.VersionedParcel as the app's copy (app/parcel/ParcelWriter) extends it: its three caches and the three members that copy overrides.
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class VersionedParcelBase {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap parcelizerCache;

    public VersionedParcelBase(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcelBase createSubParcel();

    public abstract boolean readField(int fieldId);

    public abstract void setOutputField(int fieldId);
}
