// Stand-in for ExoPlayer's analytics collector as androidx/activity/MergedRunnable case 7 releases it: event time, send, listener set.
package b3;

import com.google.android.exoplayer2.util.ListenerSet;

public final class t_2 {
    public final ListenerSet y;
    public final java.util.List<l_2> sent = new java.util.ArrayList<>();

    public t_2(ListenerSet listeners) {
        this.y = listeners;
    }

    public b_2 O() {
        return new b_2();
    }

    public void T(b_2 eventTime, int eventFlag, l_2 event) {
        sent.add(event);
    }
}
