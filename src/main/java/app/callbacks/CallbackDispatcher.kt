/*
 * Turns an integer kind and a target object into a one-argument callback for several screens.
 * invoke switches on kind, casts target (and the incoming value) to the types that kind expects,
 * and either returns a computed value (kinds 0 and 1) or does UI or state work and returns Unit.
 * Kinds 2, 3 and 5 go through onStateChanged, while kind 4 and any unlisted kind go through
 * onInterAdLoaded; both switch on kind again, so a kind's target type must match in both places. A
 * target or value of the wrong type fails at its cast with ClassCastException.
 */
package app.callbacks

import app.ads.InterAdFragment
import app.download.DownloadTask
import save.status.download.status.videosaver.data.UserEntity
import app.messages.UsersFragment
import app.status.actions.SavedStatusesFragment
import app.ui.DirectMessageFragment
import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import save.status.download.status.videosaver.utils.AppUtils
import kotlin.jvm.internal.Lambda
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.ui.launcher.LauncherActivity
import save.status.download.status.videosaver.ui.main.MainActivity
import save.status.download.status.videosaver.ui.main.fragments.messages.users.ImagePreviewActivity
import save.status.download.status.videosaver.utils.adsManager.InterAdPair
import save.status.download.status.videosaver.utils.adsManager.NativeAdPair
import java.io.File

/**
 * Single-argument callback shared by several screens: [kind] selects the
 * handler and [target] is the object that handler works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Comparing by identity with the target collection keeps a collection that contains
            // itself from being rendered recursively when its elements are joined into text.
            0 -> if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
            // The range end is inclusive, so target "status" with value 1..3 gives "tat".
            1 -> (target as CharSequence).substring(value as IntRange)
            2 -> { onStateChanged(value as Boolean); Unit }
            3 -> { onStateChanged(value as Boolean); Unit }
            4 -> { onInterAdLoaded(value as InterAdPair); Unit }
            5 -> { onStateChanged(value as Boolean); Unit }
            6 -> {
                // A null ad ends the callback with Unit before anything is populated.
                val ad = value as NativeAd? ?: return (Unit)
                NativeAdPair(ad).populate(
                    (target as DirectMessageFragment).mContext,
                    R.layout.ad_unified_native_direct,
                    target.binding.adContainer
                )
                Unit
            }
            7 -> {
                val list = value as List<UserEntity>
                // users is cleared and refilled in place, so the existing adapter keeps the same
                // list object; notifyDataSetChanged then redraws every row.
                val adapter = (target as UsersFragment).getAdapter().apply { users.clear(); users.addAll(list as ArrayList<UserEntity>) }
                adapter.notifyDataSetChanged()

                // The empty-state text shows only when the new list has no users.
                target.binding.userText.isVisible = list.isEmpty()
                Unit

            }
            8 -> {
                (value as Boolean?)?.let {
                    val context = target as ImagePreviewActivity
                    if (!it){
                        AppUtils.showToast(
                            100,
                            context,
                            context.getString(
                                R.string.already_saved
                            )
                        )

                    }else{
                        AppUtils.showToast(
                            100,
                            context,
                            context.getString(
                                R.string.saved
                            )
                        )

                    }
                }
                Unit

            }
            9 -> {
                val savedFragment = target as SavedStatusesFragment
                // The filter is set before update() so the list redraws for the new filter.
                savedFragment.filter = value as Int
                savedFragment.update()
                Unit
            }

            else -> { onInterAdLoaded(value as InterAdPair); Unit }
        }
    }

    fun onInterAdLoaded(pair: InterAdPair) {
        when (kind) {
            4 -> {
                val activity = target as LauncherActivity
                (activity.application as MyApplication).interAdPair = pair
                // The pair is stored on the application object before the flag is set, so it is
                // already in place once splashAdLoaded reads true.
                activity.splashAdLoaded = true

            }
            else ->{
                target as InterAdFragment
            }
        }
    }

    fun onStateChanged(result: Boolean) {
        when (kind) {
            5 -> {
                target as MainActivity
                // Both permission views hide once result is true, and only then are the tabs set
                // up.
                target.binding.perText.isVisible = !result
                target.binding.permissionBtn.isVisible = !result
                if (result) target.setupTabs(true)

            }
            3 -> {
                // Nothing happens on false; on true the global saved-media callback runs first,
                // then the task's own callback receives the task's item.
                if (result) {
                    AppUtils.savedMediaCallback?.invoke()
                    (target as DownloadTask).let { it.callback(it.item) }

                }
            }
            else -> {
                // From invoke only kind 2 reaches this branch, so that kind's target must be a
                // File.
                AppUtils.logTesterMessage("backed up : ${result} at ${(target as File).path}")
            }
        }
    }
}
