// Stand-in for the measurement store's owner that R8 merged into AppUtils (an internal of the
// measurement library): only its two log channels, which AppUtils writes to.
package storage;

public final class StoreContext {

    public final LogChannel warningLog = new LogChannel("W");
    public final LogChannel errorLog = new LogChannel("E");
}
