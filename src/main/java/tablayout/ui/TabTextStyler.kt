/*
 * Each aspect of a tab's look has its own config switch, so a tab changes only in the aspects that
 * are enabled. Text and icon views come from the config's finder functions, and either can be
 * null. The border background depends on the shared tab layout's border settings.
 */
package tablayout.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat

/**
 * 标签选中状态回调
 *
 * - mode 0：按选中状态更新文字样式、图标颜色、缩放和边框背景
 * - 其他 mode：返回指示器的 indicatorAnim
 */
internal class TabTextStyler(
    private val config: TabStyleConfig,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive untyped: p1 must be the tab View, p2 a Number index and p3 the Boolean
     * selected flag, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        0 -> {
            val v = p1 as View
            val p = (p2 as Number).toInt()
            val s = p3 as Boolean
            val tv = config.textFinder(v, p)
            if (tv != null) {
                tv.paint?.apply {
                    if (config.selectedBold && s) {
                        // Without useTypeface, bold is faked through the paint flag and the
                        // current typeface is kept. With useTypeface, the typeface is replaced by
                        // the default bold or normal one, which drops any custom font.
                        if (!config.useTypeface) {
                            flags = flags or Paint.FAKE_BOLD_TEXT_FLAG
                            isFakeBoldText = true
                        } else {
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                    } else {
                        if (!config.useTypeface) {
                            flags = flags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
                            isFakeBoldText = false
                        } else {
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }
                if (config.changeTextColor) {
                    tv.setTextColor(if (s) config.selectedColor else config.normalColor)
                }
                // Sizes are set in pixels. The larger of the two values goes to the selected tab
                // whichever field holds it. For example, min 14 and max 18 give 18 when selected
                // and 14 when not.
                if (config.maxTextSize > 0f || config.minTextSize > 0f) {
                    val make = minOf(config.minTextSize, config.maxTextSize)
                    val all = maxOf(config.minTextSize, config.maxTextSize)
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (s) all else make)
                }
            }
            if (config.changeIcon) {
                val icon = config.iconFinder(v, p)
                if (icon != null) {
                    // A value of -2 marks an icon color as unset and falls back to the matching
                    // text color. For example, selectedIconColor -2 tints the icon with
                    // selectedColor.
                    val t = if (s) {
                        config.selectedIconColor.takeUnless { n -> n == -2 }
                            ?: config.selectedColor
                    } else {
                        config.normalIconColor.takeUnless { n -> n == -2 } ?: config.normalColor
                    }
                    config.iconTinter.tint(t, icon)
                }
            }
            if (config.changeScale) {
                v.scaleX = if (s) config.selectedScale else config.normalScale
                v.scaleY = if (s) config.selectedScale else config.normalScale
            }
            val tabLayout = config.tabLayout
            if (tabLayout.drawBorder) {
                val tabBorder = tabLayout.tabBorder
                if (tabBorder != null && tabBorder.itemBackgroundEnabled) {
                    // Only the selected tab gets a new drawable built with first and last flags.
                    // An unselected tab has its background cleared to null.
                    val drawable: TabItemDrawable? = if (s) {
                        val isFirst = p == 0
                        // With 4 item views in the selector, only index 3 counts as last.
                        val isLast = p == config.tabLayout.dslSelector.itemViews.size - 1
                        TabItemDrawable().apply { ItemBorderSetup(tabBorder, config.tabLayout, isFirst, isLast).invoke(this)
                            this.refresh()}
                    } else {
                        null
                    }
                    ViewCompat.setBackground(v, drawable)
                }
            }
            // Mode 0 returns Unit; only the other mode yields a value.
            Unit
        }

        else -> config.tabLayout.tabIndicator.indicatorAnim
    }
}
