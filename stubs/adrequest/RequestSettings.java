// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the global request configuration (child-directed / under-age settings, -1 = unspecified), also read by
// androidx.lifecycle.MergedHelpers.buildRequestParcel when it builds an ad request.
package adrequest;

import java.util.ArrayList;
import java.util.List;

public final class RequestSettings {
    public int childDirectedTreatment = -1;
    public int underAgeOfConsent = -1;
    public String maxContentRating;
    public final List<String> testDeviceIds = new ArrayList<>();
}
