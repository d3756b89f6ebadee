/*
 * Three-argument Kotlin Function3 whose invoke passes its arguments, in order, to merge.
 */
package callbacks;

public interface Merger extends kotlin.jvm.functions.Function3 {
    Object merge(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return merge(first, second, third);
    }
}
