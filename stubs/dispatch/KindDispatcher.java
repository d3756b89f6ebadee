// Stand-in for a Firebase common internal (R8-merged version-extractor lambdas, told apart by kind): declares only what the app's copy of VersionInfoComponent reads.
package dispatch;

public class KindDispatcher implements app.components.VersionExtractor {
    public final int kind;

    public KindDispatcher(int kind) {
        this.kind = kind;
    }
}
