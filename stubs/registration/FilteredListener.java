// Stand-in for a Firebase analytics-connector internal (listener registration with an event-name filter): declares only what the app's copy of AnalyticsListener reads.
package registration;

public class FilteredListener {
    public Object eventNames;
    public Object listener;
}
