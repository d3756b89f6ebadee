package callbacks;

public interface Merger extends t7.a_2 {
    /**
     * Reduces three objects to one result.
     */
    Object merge(Object first, Object second, Object third);
}
