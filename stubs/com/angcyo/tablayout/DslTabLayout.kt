// Stand-in for DslTabLayout (com.angcyo.tablayout, not served): a small working tab row. Its child
// views are the tabs, side by side; tapping one selects it. Only the members the project calls:
// currentItemIndex, setCurrentItem, configTabLayoutConfig with onStyleItemView (restyles every tab
// on a selection) and onSelectIndexChange (told the new selection).
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig()

    /** Index of the selected tab; -1 before any selection. */
    var currentItemIndex: Int = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
    }

    /** Selects the tab at index, restyles the tabs and (notify) tells onSelectIndexChange. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.isSelected = i == index
            tabLayoutConfig.onStyleItemView(tab, i, i == index)
        }
        if (notify) tabLayoutConfig.onSelectIndexChange(from, listOf(index), from == index, fromUser)
    }
}

/** The tab row's callbacks, named as in DslTabLayout's DslSelectorConfig. */
class DslTabLayoutConfig {
    /** (tab view, index, selected): styles one tab. */
    var onStyleItemView: (View, Int, Boolean) -> Unit = { _, _, _ -> }

    /** (previous index, selected indexes, reselected, by the user's tap). */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }
}
