/*
 * Declares no members; implementers are tagged only as Kotlin Function values.
 */
package callbacks;

public interface Signal extends kotlin.Function {
}
