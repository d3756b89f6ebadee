/*
 * Parcelable description of an ad error: a code, a message, a detail, an optional nested cause of
 * the same type and an optional response info binder. toAdError converts it to a public error with
 * the code, message, detail and one level of cause. toLoadError does the same and also wraps the
 * binder as response details.
 */
package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import errors.BasicAdError;
import parcelio.ParcelWriter;

public final class ResponseInfoParcel extends safeparcel.BaseParcelable {
    /**
     * Reading back uses an IndexedCreator built with argument 26, not a ResultCreator.
     */
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new creators.IndexedCreator(26);
    public final int code;
    public final String message;
    public final String detail;
    /**
     * Only the direct cause reaches the converted errors; a cause's own cause is dropped.
     */
    public final ResponseInfoParcel cause;
    public final IBinder responseInfo;

    public ResponseInfoParcel(int code, String message, String detail, ResponseInfoParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    public final BasicAdError toAdError() {
        ResponseInfoParcel cause = this.cause;
        BasicAdError causeError;
        if (cause == null) {
            causeError = null;
        } else {
            // The cause is built with the three-argument constructor, so it carries no cause of
            // its own.
            causeError = new BasicAdError(cause.message, cause.detail, cause.code);
        }
        return new BasicAdError(this.code, this.message, this.detail, causeError);
    }

    public final adapi.LoadError toLoadError() {
        ResponseInfoParcel cause = this.cause;
        BasicAdError causeError;
        if (cause == null) {
            causeError = null;
        } else {
            causeError = new BasicAdError(cause.message, cause.detail, cause.code);
        }
        IBinder binder = this.responseInfo;
        ResponseInfoBinder responseBinder;
        // A null binder leaves details null. A same-process ResponseInfoBinder is used directly;
        // otherwise the binder is wrapped in a new one.
        if (binder == null) {
            responseBinder = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (localInterface instanceof ResponseInfoBinder) {
                responseBinder = (ResponseInfoBinder) localInterface;
            } else {
                responseBinder = new ResponseInfoBinder(binder);
            }
        }
        adapi.ResponseDetails details = responseBinder != null ? new adapi.ResponseDetails(responseBinder) : null;
        return new adapi.LoadError(this.code, this.message, this.detail, causeError, details);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeString(parcel, 3, this.detail);
        // The nested cause is field 4 and the binder is field 5, following the constructor order.
        ParcelWriter.writeParcelable(parcel, 4, this.cause, flags);
        ParcelWriter.writeIBinder(parcel, 5, this.responseInfo);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
