package callbacks;

/**
 * Interface with no methods, used only as a type tag.
 */
public interface Marker extends t7.a_2 {
}
