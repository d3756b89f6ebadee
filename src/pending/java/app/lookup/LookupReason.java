package app.lookup;

import d8.i_2;

/**
 * Describes one lookup step; kind selects which message describe returns.
 */
public final class LookupReason extends i_2 implements c8.a_2 {

    public final int kind;
    public final i8.b_2 target;
    public final c9.a_2 query;

    public LookupReason(i8.b_2 target, c9.a_2 query, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.query = query;
    }

    @Override
    public final Object d() {
        // Every branch returns the same text, so kind only matters inside describe.
        switch (kind) {
            case 0:
                 return describe();
            case 1:
                 return describe();
            default:
                 return describe();
        }
    }

    public final String describe() {
    return switch (kind) {

        case 0 ->
                    "- lookup? t:'" + f9.a_2.a(target)
                            + "' - q:'" + query + "' look in injected parameters";

        case 1 ->
                    "- lookup? t:'" + f9.a_2.a(target)
                            + "' - q:'" + query + "' look at scope source";

        // Any kind other than 0 or 1 is reported as a search in other scopes.
        default ->
                    "- lookup? t:'" + f9.a_2.a(target)
                            + "' - q:'" + query + "' look in other scopes";
    };
}

}
