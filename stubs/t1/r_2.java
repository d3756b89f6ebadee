// Stand-in for the Firebase Installations persisted-entry builder: declares only what the app's copy of InstallationLockHelper uses.
package t1;

public class r_2 {
    public String a;
    public g7.c_2 status;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;

    public void b(g7.c_2 status) {
        this.status = status;
    }

    public g7.a_2 a() {
        g7.a_2 entry = new g7.a_2();
        entry.a = a;
        entry.b = status;
        entry.c = c;
        entry.d = d;
        entry.e = e;
        entry.f = f;
        entry.g = g;
        return entry;
    }
}
