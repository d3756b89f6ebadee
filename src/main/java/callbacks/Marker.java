/*
 * Empty interface that only types implementers as Kotlin functions.
 */
package callbacks;

public interface Marker extends kotlin.Function {
}
