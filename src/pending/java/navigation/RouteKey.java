package navigation;

import r6.n0_2;

public final class RouteKey {
    public final String name;

    /**
     * Every instance gets the same name, so all RouteKeys compare equal.
     */
    public RouteKey() {
        this.name = "_root_";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteKey)) {
            return false;
        }
        final String otherName = ((RouteKey) other).name;
        return n0_2.a(this.name, otherName);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
