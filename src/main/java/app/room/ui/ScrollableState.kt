/*
 * Holds the scroll state of a lazy list: the starting index and offset, observable layout info,
 * item count, can-scroll flags, and helpers for measuring, layout and placement. Scroll blocks and
 * raw deltas are both delegated to scrollMutex. A scroll block first waits on layoutAwaiter, while
 * a raw delta does not. The can-scroll queries only read state values, so they report whatever was
 * last written into canScrollForwardState and canScrollBackwardState.
 */
package app.room.ui

import app.content.ScrollDefaults
import app.content.ScrollMutex
import app.content.ScrollScope
import app.content.ScrollableBase
import components.UiComponents
import handlers.DeltaHandler
import holders.IndexedHolder
import interaction.InteractionEvents
import layout.ScrollAnimation
import lazylayout.BoundsInfo
import lazylayout.LayoutAwaiter
import lazylayout.LayoutHandle
import lazylayout.LayoutScheduler
import lazylist.LayoutTracker
import lazylist.ScrollPosition
import runtimeutil.RuntimeUtils
import saving.SaverFactory
import scrolling.ScrollPriority
import scrolling.ScrollStatus
import statesaver.ScrollableStateSaver
import vectors.ItemVector

class ScrollableState(
    initialIndex: Int,
    initialOffset: Int,
) : ScrollableBase {

    var scrollDelta: Float = 0f
    var pending: Boolean = false
    var animation: ScrollAnimation? = null
    val scrollPosition = ScrollPosition(initialIndex, initialOffset, 1)
    /**
     * Starts as EmptyListLayout, so readers see an empty layout until another value is stored.
     */
    val layoutInfoState = RuntimeUtils.stateOf(EmptyListLayout)
    val interactionEvents = InteractionEvents()
    val countState = UiComponents.intStateOf(0)
    var enabled: Boolean = true
    /**
     * The delta handler is built with this state, so deltas dispatched through the mutex can reach
     * this object.
     */
    val scrollMutex = ScrollMutex(DeltaHandler(12, this))
    val active: Boolean = true
    /**
     * -1 is the starting value, below any valid item index.
     */
    var targetIndex: Int = -1
    val handles = ItemVector(arrayOfNulls<LayoutHandle>(16))
    val measureObserver = MeasureObserver(this)
    val layoutAwaiter = LayoutAwaiter()
    val placementState = RuntimeUtils.stateOf(ScrollDefaults.initialValue)
    val layoutTracker = LayoutTracker(1)
    val indexedHolder = IndexedHolder(9, 0)
    val boundsInfo = BoundsInfo()
    val canScrollForwardState = RuntimeUtils.stateOf(false)
    val canScrollBackwardState = RuntimeUtils.stateOf(false)
    val layoutScheduler = LayoutScheduler()

    override val isScrollInProgress: Boolean
        get() = scrollMutex.isScrollInProgress

    override suspend fun scroll(
        scrollPriority: ScrollPriority,
        block: suspend ScrollScope.() -> Unit,
    ) {
        // Waits for the pending layout before the scroll starts.
        layoutAwaiter.await()
        // The block reaches the mutex only after the await returns. If the await throws, the block
        // never runs.
        scrollMutex.scroll(scrollPriority, block)
    }

    override fun canScrollBackward(): Boolean = canScrollBackwardState.value

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    /**
     * Goes straight to scrollMutex, without waiting on layoutAwaiter, and returns the amount the
     * mutex reports.
     */
    override fun dispatchRawDelta(delta: Float): Float = scrollMutex.dispatchRawDelta(delta)

    companion object {
        val saverHolder = ScrollableStateSaver(12, 0)
        val saver = SaverFactory.listSaver(ScrollDefaults.save, ScrollStatus.restore)
    }
}
