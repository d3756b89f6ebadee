// Stand-in for a Play services measurement internal (the iterator over a ScriptArray's elements): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ScriptArrayIterator implements Iterator<ScriptValue> {
    private final ScriptArray array;
    private int index;

    public ScriptArrayIterator(ScriptArray array) {
        this.array = array;
    }

    public boolean hasNext() {
        return index < array.length();
    }

    public ScriptValue next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array.get(index++);
    }
}
