/*
 * Captures every argument of one lazy list call so the list can be rendered later as a (Composer,
 * Int) callback. Invoking it forwards the stored values, in the same order, to
 * ListComposables.lazyList with the composer it is given.
 */
package app.room.ui

import app.compose.ListConfig
import app.compose.ListConfigEntry
import app.compose.ListState
import app.content.ContentState
import lists.ListComposables
import app.earnings2.Composer
import runtimeutil.RuntimeUtils
import ui.Modifier2

class RenderContentLambda(
    private val modifier: Modifier2,
    private val scrollState: ScrollableState,
    private val slot: Function2<*, *, *>,
    private val listState: ListState,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val contentState: ContentState,
    private val thirdFlag: Boolean,
    private val config: ListConfig,
    private val configEntry: ListConfigEntry,
    private val content: Function1<*, *>,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is not read. changedFlags gets its lowest bit set before
     * RuntimeUtils.updateChangedFlags, extraChangedFlags passes through that call without the bit,
     * and defaultFlags goes unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ListComposables.lazyList(
            modifier,
            scrollState,
            slot,
            listState,
            firstFlag,
            secondFlag,
            contentState,
            thirdFlag,
            config,
            configEntry,
            content,
            composer,
            RuntimeUtils.updateChangedFlags(changedFlags or 1),
            RuntimeUtils.updateChangedFlags(extraChangedFlags),
            defaultFlags,
        )
    }
}
