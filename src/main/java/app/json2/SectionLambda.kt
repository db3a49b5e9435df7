/*
 * Stores the arguments for UiComponents.Sections and, when called with a Composer, forwards them
 * in a single call, setting bit 1 of changedFlags before updateChangedFlags; the Int passed to
 * invoke is not read.
 */
package app.json2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.CommonUtils
import components.UiComponents
import pager.RoleProvider

class SectionLambda(
    private val pagerState: RoleProvider,
    private val sections: List<Any>,
    private val modifier: Modifier,
    private val spacing: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        UiComponents.Sections(pagerState,sections,modifier,spacing,containerColor,contentColor,composer, CommonUtils.updateChangedFlags(changedFlags or 1),defaultFlags)
    }
}
