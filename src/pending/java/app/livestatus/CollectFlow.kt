package app.livestatus

import app.source.StatusSource

private suspend fun CollectFlow(
    fragment: LiveStatusFragment,
    source: StatusSource,
) {
    // Collects until the calling coroutine is cancelled; each emission replaces the adapter
    // contents.
    fragment.viewModel.getStatuses(source.resolvePackageName(fragment.mContext))
        .collect { fragment.update(it) }
}
