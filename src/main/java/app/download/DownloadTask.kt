package app.download

/**
 * A finished save whose follow-up is still to run: CallbackDispatcher kind 3 hands [item] to
 * [callback] once the save reports success.
 */
class DownloadTask(val item: Any?, val callback: (Any?) -> Unit)
