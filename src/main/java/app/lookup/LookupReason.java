/*
 * Zero-argument Koin function object (arity 0 passed to Lambda) that returns a dependency-lookup
 * trace line naming the target class and qualifier, with a suffix chosen by kind: 0 for injected
 * parameters, 1 for the scope source, any other value for other scopes. invoke returns describe()
 * in every case, so the text depends only on describe's own switch.
 */
package app.lookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class LookupReason extends Lambda implements Function0 {

    public final int kind;
    public final KClass target;
    public final Qualifier query;

    public LookupReason(KClass target, Qualifier query, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 return describe();
            case 1:
                 return describe();
            default:
                 return describe();
        }
    }

    /**
     * String concatenation turns a null qualifier into q:'null'; for example kind 2 with a null
     * query ends with "- q:'null' look in other scopes".
     */
    public final String describe() {
    return switch (kind) {

        case 0 ->
                    "- lookup? t:'" + KClassExtKt.getFullName(target)
                            + "' - q:'" + query + "' look in injected parameters";

        case 1 ->
                    "- lookup? t:'" + KClassExtKt.getFullName(target)
                            + "' - q:'" + query + "' look at scope source";

        default ->
                    "- lookup? t:'" + KClassExtKt.getFullName(target)
                            + "' - q:'" + query + "' look in other scopes";
    };
}

}
