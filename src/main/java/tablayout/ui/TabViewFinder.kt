/*
 * Finds the icon or text child inside a tab view. Without a fixed id, it checks a chain of
 * candidates: first the indicator's contentIndex and contentId, then the tab's own
 * TabLayoutParams. A later match overrides earlier ones, so the most specific per-tab setting
 * wins. A configured iconViewId or textViewId skips the chain and searches by that id alone.
 */
package tablayout.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import views.NavUtils

/**
 * 标签子视图查找
 *
 * - mode 0：查找图标视图
 * - 其他 mode：查找文字视图
 */
internal class TabViewFinder(
    private val config: TabStyleConfig,
    private val mode: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be the tab View and p2 a Number, or the casts throw.
     */
    @Suppress("unchecked_cast")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            val v = p1 as View
            val p = (p2 as Number).toInt()
            if (config.iconViewId == -1) {
                val tabLayout = config.tabLayout
                // With no indicator contentIndex, or a null child at that index, the tab view
                // itself is the starting icon candidate.
                var iv: View? = (if (tabLayout.tabIndicator.contentIndex == -1) null else NavUtils.childAt(tabLayout.tabIndicator.contentIndex, v))
                    ?: v
                if (tabLayout.tabIndicator.contentId != -1) {
                    iv = v.findViewById<View>(tabLayout.tabIndicator.contentId) ?: iv
                }
                val lp = v.layoutParams
                if (lp is TabLayoutParams) {
                    // The per-tab index lookups apply only when the tab is a ViewGroup.
                    if (lp.contentIndex != -1 && v is ViewGroup) {
                        // Index lookups assign childAt's result directly, so a null there replaces
                        // the earlier candidate. Id lookups fall back to the earlier candidate
                        // when nothing is found.
                        iv = NavUtils.childAt(lp.contentIndex, v)
                    }
                    if (lp.contentId != -1) {
                        iv = v.findViewById<View>(lp.contentId) ?: iv
                    }
                    // The order is content index, content id, icon index, icon id. For example, a
                    // tab with both contentId and iconId yields the iconId view if it exists.
                    if (lp.iconIndex != -1 && v is ViewGroup) {
                        iv = NavUtils.childAt(lp.iconIndex, v)
                    }
                    if (lp.iconId != -1) {
                        iv = v.findViewById<View>(lp.iconId) ?: iv
                    }
                }
                iv
            } else {
                v.findViewById<View>(config.iconViewId)
            }
        }

        else -> {
            val v = p1 as View
            val p = (p2 as Number).toInt()
            if (config.textViewId == -1) {
                // The search starts from the tab itself when it is a TextView, otherwise from
                // null.
                var tv: View? = v as? TextView
                val tabLayout = config.tabLayout
                if (tabLayout.tabIndicator.contentIndex != -1) {
                    val inflate = NavUtils.childAt(tabLayout.tabIndicator.contentIndex, v)
                    // A text candidate replaces the current one only if it is a TextView, so a
                    // non-text child never discards an earlier match.
                    if (inflate is TextView) {
                        tv = inflate
                    }
                }
                if (tabLayout.tabIndicator.contentId != -1) {
                    val find = v.findViewById<View>(tabLayout.tabIndicator.contentId)
                    if (find is TextView) {
                        tv = find
                    }
                }
                val lp = v.layoutParams
                if (lp is TabLayoutParams) {
                    if (lp.contentIndex != -1 && v is ViewGroup) {
                        val inflate = NavUtils.childAt(lp.contentIndex, v)
                        if (inflate is TextView) {
                            tv = inflate
                        }
                    }
                    if (lp.contentId != -1) {
                        val find = v.findViewById<View>(lp.contentId)
                        if (find is TextView) {
                            tv = find
                        }
                    }
                    // The text-specific index and id are checked last, so they win over the
                    // content settings.
                    if (lp.textIndex != -1 && v is ViewGroup) {
                        val inflate = NavUtils.childAt(lp.textIndex, v)
                        if (inflate is TextView) {
                            tv = inflate
                        }
                    }
                    if (lp.textId != -1) {
                        val find = v.findViewById<View>(lp.textId)
                        if (find is TextView) {
                            tv = find
                        }
                    }
                }
                // Gives null when no step found a TextView.
                tv as? TextView
            } else {
                // A fixed textViewId is searched directly, and a miss returns null with no
                // fallback to the chain.
                v.findViewById<TextView>(config.textViewId)
            }
        }
    }
}
