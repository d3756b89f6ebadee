/*
 * Each test builds its objects directly and checks one behaviour with plain assertions. The nested
 * OtherObserver gives FunctionObserver an unrelated observer class to be compared with.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import app.ui.FunctionObserver;
import app.util.ListenerSlot;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import org.junit.Test;

import payload.FilesPayload;
import payload.Payload;
import payload.ProviderRecord;

/** Equality of the observer and payload wrappers, and the listener slot's notification. */
public class SharedHelpersTest {
    /**
     * Implements both Observer and FunctionAdapter, so a match can only come from the delegate it
     * exposes and never from a shared class.
     */
    private static final class OtherObserver implements Observer<Object>, FunctionAdapter {
        final Function<?> delegate;

        OtherObserver(Function<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Function<?> getFunctionDelegate() {
            return delegate;
        }

        @Override
        public void onChanged(Object value) {
        }
    }

    @Test
    public void bindingKeyComparesAnotherFunctionAdapterByItsDelegate() {
        Function1<Object, Unit> function = value -> Unit.INSTANCE;
        // Two lambdas with identical bodies are still distinct objects, so the second assertion
        // shows that matching bodies are not enough.
        Function1<Object, Unit> other = value -> Unit.INSTANCE;
        // All five kinds from 0 to 4 are checked, so equality is expected not to depend on the
        // kind.
        for (int kind = 0; kind <= 4; kind++) {
            FunctionObserver key = new FunctionObserver(function, kind);
            assertTrue(key.equals(new OtherObserver(function)));
            assertFalse(key.equals(new OtherObserver(other)));
        }
    }

    @Test
    public void filesPayloadIsNotEqualToAnotherKindOfPayload() {
        FilesPayload payload = new FilesPayload(new ProviderRecord(), "org");
        // An empty anonymous Payload is a different class from FilesPayload, so the two must not
        // compare equal.
        assertFalse(payload.equals(new Payload() {
        }));
    }

    @Test
    public void listenerSlotClearedWithNullNotifiesNobody() {
        ListenerSlot slot = new ListenerSlot();
        int[] calls = new int[1];
        slot.setListener(() -> calls[0]++);
        // Across the three setListener calls, exactly one notification is expected in total, and
        // passing null must add none.
        slot.ready = true;
        slot.setListener(null);
        slot.setListener(() -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
