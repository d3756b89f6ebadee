package app.coroutine;

/**
 * FileComparators casts the entry found under its interceptor key to this type.
 */
public interface CoroutineElement extends DatabaseCallback {
    public static final int INITIAL_VALUE = 0;
}
