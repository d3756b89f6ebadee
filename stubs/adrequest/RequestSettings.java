// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the request configuration (child-directed / under-age settings, -1 = unspecified).
package adrequest;

public final class RequestSettings {
    public int childDirectedTreatment = -1;
    public int underAgeOfConsent = -1;
}
