/*
 * Language picker screen that builds its list from LanguageStore, moves the current choice to the
 * top and marks it, and on leaving stores the choice, applies it and replaces the task with
 * MainActivity. refreshLanguageList indexes the list with selectedPosition, so onCreate must set
 * it before calling that method. Writing languageShown as true makes LauncherActivity skip this
 * screen on later launches. A looping scale animation runs on the Done button from onCreate until
 * onDestroy cancels it.
 */
package save.status.download.status.videosaver.ui.language

import app.deleted.MediaActionFunction
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import statussaver.ui.BaseActivity
import save.status.download.status.videosaver.utils.AppUtils
import com.bumptech.glide.isPremiumUser
import save.status.download.status.videosaver.utils.loadNativeAdDefaults
import app.language.LanguageStore
import app.databinding.AcLanguageBinding
import app.adapter.LanguageClickListener
import app.adapter.LanguageItem
import app.adapter.StatusGridAdapter
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.ui.main.MainActivity
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements

class LanguageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    var selectedPosition: Int = DEFAULT_POSITION
    lateinit var binding: AcLanguageBinding
    val adapter = StatusGridAdapter(
        MediaActionFunction(2, this)
    )

    fun refreshLanguageList(
        forceTop: Boolean
    ) {

        val baseItems = LanguageStore.getLanguages()

        val uiItems = ArrayList<LanguageItem>(baseItems.size).apply {
            baseItems.forEach { base ->
                add(
                    LanguageItem(
                        base.langCode,
                        base.langName,
                        base.flagId
                    )
                )
            }
        }

        if (forceTop) {
            // Example: with five languages and selectedPosition 3, item 3 is removed and
            // reinserted at 0, so the rows hold old items 3, 0, 1, 2, 4 and the chosen one leads.
            val item = uiItems.removeAt(selectedPosition)
            selectedPosition = DEFAULT_POSITION
            uiItems.add(DEFAULT_POSITION, item)
            uiItems[DEFAULT_POSITION].isSelected = true

            adapter.submitList(uiItems)
        } else {
            uiItems[selectedPosition].isSelected = true
            adapter.submitList(uiItems)
        }

        binding.rvLanguages.scrollToPosition(selectedPosition)
    }

    fun saveLanguageAndContinue(position: Int) {

        // The raw position is stored first, but the language actually applied is looked up through
        // LanguageStore.getSelectedIndex rather than taken from position.
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit()
            .putInt(
                /* key = */ "selectedLanguage",
                /* value = */ position
            )
            .apply()

        // Get language and set
        setAppLanguage(LanguageStore.getLanguages()[LanguageStore.getSelectedIndex(this)].langCode)

        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit()
            .putBoolean("languageShown", true)
            .apply()

        startActivity(
            Intent(this, MainActivity::class.java).apply {
                // Clearing the task drops this screen and everything under it, so Back from
                // MainActivity cannot return here.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        finish()
    }

    // --------------------------------------------------
    // Back Handling
    // --------------------------------------------------

    override fun onBackPressed() {
        // Back does not just close the screen: it commits the current language index and moves on
        // to MainActivity.
        saveLanguageAndContinue(getLanguageIndex())
    }

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------

    // The Done button's endless pulse, cancelled when the screen is destroyed.
    private var doneAnimator: ObjectAnimator? = null

    override fun onDestroy() {
        // Cancelled before super so the infinite animator stops driving a view that is being torn
        // down.
        doneAnimator?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.ac_language
        )

        // Ads are skipped for premium users; the interstitial is shown only if it has already
        // loaded, and nothing waits for it otherwise.
        if (!isPremiumUser(this)) {

            (application as? MyApplication)
                ?.interAdPair
                ?.takeIf { it.isLoaded() }
                ?.showAd(this)

            this.loadNativeAdDefaults(
                binding.adContainer,
                R.layout.ad_unified_half_media_side_button,
                ADUnitPlacements.LANGUAGE_ACTIVITY_NATIVE_AD,
                false
            )
        }

        // Back
        AppUtils.setClickListenerSafe(
            LanguageClickListener(this, 0),
            binding.btnBackLanguage
        )

        // Done
        AppUtils.setClickListenerSafe(
            LanguageClickListener(this, 1),
            binding.btnDone
        )

        binding.rvLanguages.setLayoutManager(
            LinearLayoutManager(this)
        )

        binding.rvLanguages.setAdapter(adapter)

        // Restore selected language
        selectedPosition = getLanguageIndex()

        refreshLanguageList(forceTop = true)

        // Each holder gets one value, so the button grows from its current scale to 1.075; REVERSE
        // with INFINITE repeats shrinks it back and grows it again, one round trip every 1200 ms.
        doneAnimator = ObjectAnimator.ofPropertyValuesHolder(
            /* target = */ binding.btnDone,
            *arrayOf(
                PropertyValuesHolder.ofFloat("scaleX", 1.075f),
                PropertyValuesHolder.ofFloat("scaleY", 1.075f),
            )
        ).apply {
            duration = 600L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }
}
