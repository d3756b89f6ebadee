/*
 * Zero-argument callback that Kotlin code can invoke as Function0 through onComplete.
 */
package callbacks;

public interface Callback extends kotlin.jvm.functions.Function0 {
    Object onComplete();

    @Override
    default Object invoke() {
        return onComplete();
    }
}
