package save.status.download.status.videosaver.widgets.smarttablayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * The served SmartTabLayout with the app's home flag: while not at home (items being selected)
 * the tabs take no clicks, so the selection stays on the tab that is showing.
 */
class SmartTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.ogaclejapan.smarttablayout.SmartTabLayout(context, attrs, defStyle) {

    var isHome: Boolean = true
        set(value) {
            field = value
            // Child 0 is the strip holding one view per tab. If it is missing or not a ViewGroup,
            // the flag is stored but no tab is toggled.
            val strip = getChildAt(0) as? ViewGroup ?: return
            for (i in 0 until strip.childCount) {
                strip.getChildAt(i).isEnabled = value
            }
        }
}
