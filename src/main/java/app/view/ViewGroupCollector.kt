/*
 * Yields the view itself, then, for a ViewGroup, each of its descendants, to build a view
 * sequence.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

public suspend fun SequenceScope<View>.collectViewTree(currentView: View) {
    yield(currentView)
    if (currentView is ViewGroup) {
        yieldAll(currentView.descendants)
    }
}
