// Stand-in for the Play services ads VideoController state: declares only what the app's copies of AdViewHolder and ForwardingAdListener use.
package state;

public class ResponseInfoState {
    public final Object lock = new Object();
    public Object metadata;
    public Object observer;

    public ResponseInfoState(int kind) {
    }
}
