// Stand-in for a Play services measurement component: declares only the field the app's copy of AppCallbackAdapter reads.
package measurement;

public class ServiceComponent {
    public Object service;
}
