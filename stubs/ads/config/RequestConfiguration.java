// Stand-in for the ad SDK's global request configuration, read by androidx.lifecycle.q0_2.T (the ad
// SDK is not in the build): declares only the fields T reads.
package ads.config;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {

    public final List<String> testDeviceIds = new ArrayList<>();
    public int childTag = -1;
    public int underAgeTag = -1;
    public String maxContentRating;
}
