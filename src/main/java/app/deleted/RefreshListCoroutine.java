/*
 * Refreshes the fragment's deleted-media list as a coroutine body that never suspends. It shows or
 * hides the empty message and gives the adapter a copy of the fragment's items. It then rebuilds
 * the adapter's list with a date header before each run of items that share a date. Each date gets
 * a single header only if the fragment's items are already grouped by date. binding must be set
 * before this runs.
 */
package app.deleted;

import android.text.TextUtils;
import android.view.View;

import app.databinding.FragmentDeletedBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.MediaItem;

public final class RefreshListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DeletedMessagesFragment fragment;

    public RefreshListCoroutine(DeletedMessagesFragment deletedMessagesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = deletedMessagesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed result before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList items = this.fragment.items;
        // The adapter gets a copy of the fragment's list, so clearing the adapter's items below
        // leaves the fragment's own items in place.
        if (items.isEmpty()) {
            FragmentDeletedBinding deletedFragmentBinding = this.fragment.binding;
            if (deletedFragmentBinding == null) {
                // binding is unset until the view exists, so this throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With no items the message shows no_media, and the adapter's list is still replaced
            // below by the empty grouped list.
            deletedFragmentBinding.emptyText.setVisibility(View.VISIBLE);
            FragmentDeletedBinding deletedFragmentBinding2 = this.fragment.binding;
            if (deletedFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deletedFragmentBinding2.emptyText.setText(this.fragment.getString(R.string.no_media));
        } else {
            FragmentDeletedBinding deletedFragmentBinding3 = this.fragment.binding;
            if (deletedFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deletedFragmentBinding3.emptyText.setVisibility(View.GONE);
            MediaAdapter adapter = this.fragment.getAdapter();
            Intrinsics.checkNotNullParameter(items, "data");
            adapter.items.clear();
            // This ungrouped copy is shown only until the grouped list below replaces it in the
            // same call.
            adapter.items = new ArrayList(items);
            adapter.notifyDataSetChanged();
        }
        // rebuild the list with a header item before each new date
        MediaAdapter adapter2 = this.fragment.getAdapter();
        ArrayList grouped = new ArrayList();
        Iterator it = items.iterator();
        // Only neighbouring items are compared, so dates A, A, B, A get headers before the first
        // A, before B and before the last A.
        String lastDate = "";
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            // Real items are the same objects as in the fragment's list and are forced to
            // non-header before being added.
            mediaItem.setHeader(false);
            String date = mediaItem.getDate();
            // TextUtils.equals treats two nulls as equal, so neighbouring items without a date
            // share one header.
            if (!TextUtils.equals(lastDate, date)) {
                MediaItem mediaItem2 = new MediaItem();
                mediaItem2.setDate(mediaItem.getDate());
                mediaItem2.setHeader(true);
                grouped.add(mediaItem2);
                lastDate = date;
            }
            grouped.add(mediaItem);
        }
        // Clearing before reassigning empties the adapter's previous list, never the fragment's.
        adapter2.items.clear();
        adapter2.items = grouped;
        adapter2.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit,
        // returning Unit.
        RefreshListCoroutine refreshListCoroutine = (RefreshListCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshListCoroutine.invokeSuspend(unit);
        return unit;
    }
}
