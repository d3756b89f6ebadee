package callbacks;

public interface Transformer extends t7.a_2 {
    /**
     * Maps one input object to one result object.
     */
    Object transform(Object input);
}
