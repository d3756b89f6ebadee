/*
 * One-argument Kotlin Function1; invoke delegates its single input to transform.
 */
package callbacks;

public interface Transformer extends kotlin.jvm.functions.Function1 {
    Object transform(Object input);

    @Override
    default Object invoke(Object input) {
        return transform(input);
    }
}
