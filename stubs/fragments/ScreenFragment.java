// Stand-in for a library fragment type that the app's copy of AppCallbackAdapter prints in toString.
package fragments;

public class ScreenFragment {
}
