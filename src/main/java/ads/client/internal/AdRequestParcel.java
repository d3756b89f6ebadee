/*
 * Immutable parcelable value for one ad request: package name, timestamp, an optional error
 * parcel, an extras bundle and four identifying strings. The constructor sets every field once.
 * writeToParcel serializes them as a field-numbered object whose body sits between a header begin
 * call and a header finish call.
 */
package ads.client.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;

public final class AdRequestParcel extends safeparcel.BaseParcelable {

    /**
     * Reading back is left to this ResultCreator instance. The field numbers and types written in
     * writeToParcel are what it has to accept, so renumbering a field here breaks the round trip.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ResultCreator(3);

    public final long timestamp;

    public final ResponseInfoParcel adError;

    public final Bundle extras;

    public final String packageName;
    public final String requestId;
    public final String adUnitId;
    public final String contentUrl;
    public final String mediaId;

    public AdRequestParcel(String packageName, long timestamp, ResponseInfoParcel adError, Bundle extras, String requestId, String adUnitId, String contentUrl, String mediaId) {
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.adError = adError;
        this.extras = extras;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.contentUrl = contentUrl;
        this.mediaId = mediaId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader return to the header and complete
        // the frame. Every field write must sit between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.packageName);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeParcelable(parcel, 3, this.adError, flags);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeString(parcel, 5, this.requestId);
        ParcelWriter.writeString(parcel, 6, this.adUnitId);
        ParcelWriter.writeString(parcel, 7, this.contentUrl);
        ParcelWriter.writeString(parcel, 8, this.mediaId);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
