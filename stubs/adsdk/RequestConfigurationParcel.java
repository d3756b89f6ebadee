// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the parcel that carries the request configuration to the ads service.
package adsdk;

import adrequest.RequestSettings;

public final class RequestConfigurationParcel {
    public final int childDirectedTreatment;
    public final int underAgeOfConsent;

    public RequestConfigurationParcel(RequestSettings settings) {
        this.childDirectedTreatment = settings.childDirectedTreatment;
        this.underAgeOfConsent = settings.underAgeOfConsent;
    }
}
