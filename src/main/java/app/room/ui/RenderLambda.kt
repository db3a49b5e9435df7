/*
 * Packs the arguments of one of two composable calls into a single class, to be run later as a
 * (Composer, Int) callback. Each public constructor fixes the kind and stores its arguments in
 * shared, untyped fields in a fixed layout. invoke casts those fields back from the same positions
 * and calls either UiComponents.renderSection or SheetComposables.sheetLayout. The field positions
 * chosen in each constructor must match the casts in invoke. A mismatch only shows up as a
 * ClassCastException when the callback runs, not when it is built.
 */
package app.room.ui

import app.compose.ListConfig
import app.compose.ListConfigEntry
import app.compose.ListState
import app.content.ContentState
import app.guild.compose.SheetComposables
import app.guild.compose.SheetState
import app.guild.compose.SwipeRefreshState
import components.UiComponents
import app.earnings2.Composer
import runtimeutil.RuntimeUtils
import ui.Modifier2

// Kind 0 renders the list section, any other kind the sheet layout.
class RenderLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier2,
    private val slotOrRefreshState: Any?,
    private val scrollStateOrRefreshing: Any?,
    private val listStateOrAction: Any?,
    private val configOrAction: Any?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val entryOrSheetState: Any?,
    private val contentStateOrSlot: Any?,
    private val callback: Function<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds kind 0. Parameters arrive in renderSection's order, with config after firstFlag and
     * secondFlag after contentState. They are stored in the shared field layout, from which invoke
     * restores that order.
     */
    constructor(
        slot: ContentSlot,
        modifier: Modifier2,
        scrollState: ScrollableState,
        listState: ListState,
        firstFlag: Boolean,
        config: ListConfig,
        configEntry: ListConfigEntry,
        contentState: ContentState,
        secondFlag: Boolean,
        callback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, slot, scrollState, listState, config, firstFlag, secondFlag, configEntry, contentState, callback, changedFlags, defaultFlags)

    /**
     * Builds kind 1. refreshing may be null and is stored as is. The two actions go into the
     * list-state and config fields, and the two slots into contentStateOrSlot and callback.
     */
    constructor(
        modifier: Modifier2,
        refreshState: SwipeRefreshState,
        refreshing: Boolean?,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        sheetState: SheetState,
        firstSlot: Function2<*, *, *>,
        secondSlot: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, refreshState, refreshing, firstAction, secondAction, firstFlag, secondFlag, sheetState, firstSlot, secondSlot, changedFlags, defaultFlags)

    /**
     * Both branches ignore changed. They pass changedFlags, with its lowest bit set, through
     * RuntimeUtils.updateChangedFlags, and forward defaultFlags unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> UiComponents.renderSection(
                slotOrRefreshState as ContentSlot,
                modifier,
                scrollStateOrRefreshing as ScrollableState,
                listStateOrAction as ListState,
                firstFlag,
                configOrAction as ListConfig,
                entryOrSheetState as ListConfigEntry,
                contentStateOrSlot as ContentState,
                secondFlag,
                callback as Function1<*, *>,
                composer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            else -> SheetComposables.sheetLayout(
                modifier,
                slotOrRefreshState as SwipeRefreshState,
                scrollStateOrRefreshing as Boolean?,
                listStateOrAction as Function0<*>,
                configOrAction as Function0<*>,
                firstFlag,
                secondFlag,
                entryOrSheetState as SheetState,
                contentStateOrSlot as Function2<*, *, *>,
                callback as Function2<*, *, *>,
                composer,
                RuntimeUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
