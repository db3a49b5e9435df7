/*
 * Draws one Material3 Tab per string in tabs, in list order, inside the caller's composition. A
 * tab counts as selected when pagerState.currentPage equals its position. Its click handler is a
 * TabActionLambda built from the coroutine scope, pagerState, that position and an event number.
 * variant chooses the event number, the bottom padding and the label content for all tabs at once.
 */
package app.json2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pager.RoleProvider

class TabRowLambda2(
    private val tabs: List<String>,
    private val pagerState: RoleProvider,
    private val containerColor: Long,
    private val contentColor: Long,
    private val changedFlags: Int,
    private val indicatorOffset: CoroutineScope,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val tabSequence = tabs
        val tabSequenceAggregate: MutableList<Unit> = ArrayList(tabSequence.size)
        var tabSequenceIndex: Int = 0
        val pagerStateReference: RoleProvider = pagerState
        val tabRowColor: Long = containerColor
        val tabContentColor: Long = contentColor
        val offsetCoroutine: CoroutineScope = indicatorOffset
        val variantNumber: Int = variant
        val iterator: Iterator<String> = tabSequence.iterator()
        while (iterator.hasNext()) {
            val tabSequenceElement: String = iterator.next()
            val tabSequenceItemIndex: Int = tabSequenceIndex
            // The position is captured before the increment, so positions start at 0; with tabs A,
            // B, C and currentPage 1, only B is selected.
            tabSequenceIndex++
            val tabSequenceItemPresent: Int = tabSequenceItemIndex
            val tabContentText: RoleProvider = pagerStateReference
            val tabIndex: Int = tabSequenceItemPresent
            val tabColor: Long = tabRowColor
            val tabContentColor2: Long = tabContentColor
            val selectedContent: Boolean = tabContentText.currentPage == tabIndex
            val onClickEvent: Int
            val tabModifier: Modifier
            val tagContent: (ColumnScope, Composer, Int) -> Unit
            // Variant 2 gives event 2, no padding and a TabLabelLambda. Variants 1 and 0 pass
            // their own number both as the event and as the text variant. Any other value gives
            // event 5 with text variant 4, which renders bodyMedium. Every case except variant 2
            // pads the bottom by 5.5 dp.
            when (variantNumber) {
                2 -> {
                    onClickEvent = 2
                    tabModifier = Modifier
                    tagContent = TabLabelLambda(tabSequenceElement, 0)
                }
                1 -> {
                    onClickEvent = 1
                    tabModifier = Modifier.padding(bottom = 5.5.dp)
                    tagContent = TabTextLambda(tabSequenceElement, 1, selectedContent)
                }
                0 -> {
                    onClickEvent = 0
                    tabModifier = Modifier.padding(bottom = 5.5.dp)
                    tagContent = TabTextLambda(tabSequenceElement, 0, selectedContent)
                }
                else -> {
                    onClickEvent = 5
                    tabModifier = Modifier.padding(bottom = 5.5.dp)
                    tagContent = TabTextLambda(tabSequenceElement, 4, selectedContent)
                }
            }
            // Color(ULong) takes each Long as Compose's packed color value, not as an ARGB int, so
            // the stored Longs must already be packed; containerColor colors the selected tab and
            // contentColor the others.
            Tab(
                selected = selectedContent,
                onClick = TabActionLambda(
                    offsetCoroutine,
                    pagerStateReference,
                    tabSequenceItemPresent,
                    onClickEvent
                ),
                modifier = tabModifier,
                selectedContentColor = Color(tabColor.toULong()),
                unselectedContentColor = Color(tabContentColor2.toULong()),
                content = tagContent
            )
            val addedItem: Unit = Unit
            tabSequenceAggregate.add(addedItem)
        }
    }
}
