// Stand-in for the Play services ads default event handler that the app's copy of AdViewHolder passes to the ad manager.
package ads.client.internal;

public class DefaultEventHandler {
}
