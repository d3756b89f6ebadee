// Stand-in for the Firebase component dependency (not in the build): the required type with its
// kind and injection mode, as AppUtils passes them.
package components;

public final class Dependency {

    public final int type;
    public final int injection;
    public final Class anInterface;

    public Dependency(int type, int injection, Class anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}
