// Stand-in for the Play services Tasks Continuation interface: declares only what the app's copy of AppCallbackAdapter implements.
package tasks;

public interface TaskContinuation {
    Object collectList(TaskResult task);
}
