/*
 * Two-argument Kotlin Function2 whose invoke forwards both arguments, in order, to combine.
 */
package callbacks;

public interface Combiner extends kotlin.jvm.functions.Function2 {
    Object combine(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return combine(first, second);
    }
}
