// Stand-in for the Play services ads IInitializationCallback stub: declares only the method the app's copy of AppOpenLoadCallback implements.
package adcore;

public abstract class InitializationCallbackStub {
    public abstract void onInitialized(java.util.List statuses);
}
