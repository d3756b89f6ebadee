// Stand-in for the Play services Task type that the app's copy of AppCallbackAdapter receives; no member of it is used.
package tasks;

public class TaskResult {
}
