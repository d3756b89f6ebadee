// Stand-in for the Mobile Ads SDK's internal request data behind an AdRequest: declares only the fields that the app's copies of AdViewHolder and androidx.lifecycle.MergedHelpers.buildRequestParcel read.
package ads.client.internal;

import android.os.Bundle;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AdRequestParams {
    public Date date;
    public int mode = -1;
    public Set keywords = new HashSet();
    public Collection testDeviceIds = new HashSet();
    public Bundle networkExtras = new Bundle();
    public Bundle extraData = new Bundle();
    public Collection exclusions = new HashSet();
    public int childTag = -1;
    public boolean familyFlag;
    public Collection extraItems = new HashSet();
    public int extraValue;
}
