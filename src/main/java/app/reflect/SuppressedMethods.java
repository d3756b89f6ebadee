/*
 * Uses one-time static initialization to scan Throwable's public methods, keeping the first method
 * named addSuppressed whose single parameter is exactly Throwable in addSuppressedMethod. The
 * field stays null when nothing matches.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

// Looks up Throwable.addSuppressed(Throwable) through reflection
public abstract class SuppressedMethods {
    /**
     * May be null, so code that uses it must check before invoking it.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();

        Method addSuppressed = null;
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        for (Method it : throwableMethods) {
            boolean hasSig = false;
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                Class<?>[] params = it.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(params, "it.parameterTypes");
                // Only a method with exactly one parameter, of type Throwable itself, is accepted;
                // a same-named overload with any other parameter list is skipped.
                if (params.length == 1) {
                    hasSig = Intrinsics.areEqual(params[0], Throwable.class);
                }
            }
            if (hasSig) {
                addSuppressed = it;
                // Stops at the first match, so any later method with the same signature is
                // ignored.
                break;
            }
        }
        addSuppressedMethod = addSuppressed;

        // The getSuppressed lookup result is not kept
        for (Method it : throwableMethods) {
            if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
