/*
 * Koin qualifier whose value is always the fixed name "_root_"; equals, hashCode and toString all
 * go through that name, so every RouteKey equals every other and hashes alike, making instances
 * interchangeable as lookup keys.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

public final class RouteKey implements Qualifier {
    public final String name;

    public RouteKey() {
        this.name = "_root_";
    }

    @Override // org.koin.core.qualifier.Qualifier
    public final String getValue() {
        return this.name;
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
        return Intrinsics.areEqual(this.name, otherName);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
