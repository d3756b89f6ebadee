// Stand-in for the Play services ads banner mediation listener: declares only the field the app's copy of AppEventListenerStub reads.
package adcore;

public class BannerMediationListener {
    public Object adapterListener;
}
