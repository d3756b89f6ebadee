// Stand-in for the Play services Tasks SuccessContinuation interface: declares only what the app's copy of AppCallbackAdapter implements.
package tasks;

public interface DatabaseCallback {
    TaskHandle onSuccessVoid(Object value);
}
