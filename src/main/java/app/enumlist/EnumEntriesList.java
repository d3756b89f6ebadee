/*
 * Exposes a fixed array of enum constants as an immutable list whose lookups use each constant's
 * ordinal instead of scanning. Size and indexed access read the array directly. contains, indexOf
 * and lastIndexOf each check whether the array slot at the element's ordinal holds that exact
 * constant, so every lookup is constant time.
 */
package app.enumlist;

import java.io.Serializable;


import kotlin.collections.AbstractList;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    /**
     * Expected in ordinal order: slot i must hold the constant whose ordinal is i, or lookups for
     * that constant miss.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-enum values, including null, can never be members.
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum element2 = (Enum) element;
            Intrinsics.checkNotNullParameter(element2, "element");
            int ordinal = element2.ordinal();
            Enum[] entries = this.entries;
            Intrinsics.checkNotNullParameter(entries, "<this>");
            // an entry belongs here only if it sits at its own ordinal
            return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == element2;
        }
    }

    @Override
    public final T get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        // Bounds are checked here so the message reports both index and size; for example, index 5
        // on a 3-entry array gives "index: 5, size: 3".
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return (T) entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum element2 = (Enum) element;
            Intrinsics.checkNotNullParameter(element2, "element");
            int ordinal = element2.ordinal();
            Enum[] entries = this.entries;
            Intrinsics.checkNotNullParameter(entries, "<this>");
            // Example: with entries [A, B, C], B has ordinal 1 and entries[1] is B, so 1 is
            // returned. A constant from another enum with ordinal 7 is out of range and yields -1.
            return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == element2 ? ordinal : -1;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum element2 = (Enum) element;
            Intrinsics.checkNotNullParameter(element2, "element");
            // A constant can only sit in its own ordinal slot, so its first and last index are the
            // same.
            return this.indexOf(element2);
        }
    }
}
