// Stand-in for a library click callback (R8-merged) that the app's copy of AppCallbackAdapter implements.
package widget;

public interface ViewAction {
    void onPreviousClick(android.view.View view);
}
