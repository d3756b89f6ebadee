// Stand-in for the Play services ads main-thread handler holder: declares only what the app's copy of AdViewHolder uses.
package adcore;

public final class MainThread {
    public static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
