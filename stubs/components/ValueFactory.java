// Stand-in for the Firebase components value factory (not in the build): hands out the value it holds.
package components;

public final class ValueFactory {

    public final int kind;
    public final Object value;

    public ValueFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
