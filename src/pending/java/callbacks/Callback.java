package callbacks;

/**
 * Single-method callback that takes no arguments and returns an object.
 */
public interface Callback extends t7.a_2 {
    Object call();
}
