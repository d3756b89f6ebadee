// Stand-in for the Google Mobile Ads ResponseInfo: declares only the constructor the app's copy of ResponseInfoParcel calls.
package adapi;

public class ResponseDetails {
    public final ads.client.internal.ResponseInfoBinder responseInfo;

    public ResponseDetails(ads.client.internal.ResponseInfoBinder responseInfo) {
        this.responseInfo = responseInfo;
    }
}
