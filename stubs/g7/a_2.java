// Stand-in for the Firebase Installations persisted entry: declares only what the app's copy of InstallationLockHelper reads.
package g7;

public class a_2 {
    public static int h;
    public String a;
    public c_2 b;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;
}
