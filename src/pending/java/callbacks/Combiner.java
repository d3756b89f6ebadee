package callbacks;

public interface Combiner extends t7.a_2 {
    /**
     * Reduces two objects to one result.
     */
    Object combine(Object first, Object second);
}
