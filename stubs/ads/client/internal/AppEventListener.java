// Stand-in for the Play services ads IAppEventListener interface that the app's copy of AppEventListenerStub implements.
package ads.client.internal;

public interface AppEventListener extends android.os.IInterface {
}
