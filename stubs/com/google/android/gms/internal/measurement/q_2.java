// Stand-in for a Play services measurement internal (the iterator over an e_2 array's elements): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class q_2 implements Iterator<o_2> {
    private final e_2 array;
    private int index;

    public q_2(e_2 array) {
        this.array = array;
    }

    public boolean hasNext() {
        return index < array.n();
    }

    public o_2 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array.o(index++);
    }
}
