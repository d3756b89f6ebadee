// Stand-in for a Play services SafeParcelable record that the app's copy of ads.client.internal.ResultCreator reads (kind 9): declares its constructor and fields, and writes the fields with the ids that ResultCreator reads.
package connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import connection.ScopeRecord;
import common.FeatureRecord;
import parcelio.ParcelWriter;

public class ConnectRequest extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<ConnectRequest> CREATOR = new ads.client.internal.ResultCreator(9);
    public static final ScopeRecord[] DEFAULT_SCOPES = new ScopeRecord[0];
    public static final FeatureRecord[] DEFAULT_FEATURES = new FeatureRecord[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final ScopeRecord[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureRecord[] defaultFeatures;
    public final FeatureRecord[] apiFeatures;
    public final boolean primaryFlag;
    public final int requestCode;
    public final boolean secondaryFlag;
    public final String tag;

    public ConnectRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, ScopeRecord[] scopes, Bundle extras, Account account, FeatureRecord[] defaultFeatures, FeatureRecord[] apiFeatures, boolean primaryFlag, int requestCode, boolean secondaryFlag, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.primaryFlag = primaryFlag;
        this.requestCode = requestCode;
        this.secondaryFlag = secondaryFlag;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ads.client.internal.ResultCreator.writeConnectRequest(this, parcel, flags);
    }
}
