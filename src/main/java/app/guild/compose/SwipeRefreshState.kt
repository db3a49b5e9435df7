/*
 * Holds the observable state of a swipe-to-refresh layout: the drag offset, the edge being pulled,
 * and a phase that moves between None, Drag, Fling and Refreshing. updateOffset is the only place
 * the offset changes; it claims an edge on the first nonzero value and notifies that edge's
 * container. startRefresh, endRefresh and resetOffset drive the phase, with animated moves sharing
 * one Animatable. finishRefresh blocks new refreshes until its launched job has run.
 */
package app.guild.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * State of a swipe-to-refresh layout.
 */
class SwipeRefreshState(
    private val coroutineScope: CoroutineScope,
) {
    var orientationMode by mutableStateOf(OrientationMode.Vertical)
    var size by mutableStateOf(IntSize.Zero)
    var activeEdge: AccountSource? by mutableStateOf(null)
    var offsetState by mutableStateOf(0f)

    internal var progress by mutableStateOf(0f)
    var refreshStateChange by mutableStateOf(RefreshStateTransition(RefreshState.None, RefreshState.None))
    /**
     * _refreshState is not snapshot state, so reading refreshStateChange, which its observer
     * replaces on each assignment, is what makes this value recompute.
     */
    val currentState by derivedStateOf {
        refreshStateChange
        _refreshState
    }
    private var refreshJob: Job? = null

    /** State applied once the running fling animation has reached its target. */
    var pendingEndState: RefreshState? by mutableStateOf(null)

    val isRefreshAllowed: Boolean by derivedStateOf { currentState != RefreshState.Refreshing }

    var topPosition by mutableStateOf(RoomViewModel.Above)
    var bottomPosition by mutableStateOf(RoomViewModel.Above)

    internal var startContainerApi: ContainerApiForSwipeRefresh? by ArrayEncoder(this, AccountSource.Start)
    internal var endContainerApi: ContainerApiForSwipeRefresh? by ArrayEncoder(this, AccountSource.End)

    private var isFinishing = false

    /**
     * Setting this drops the cached strategy, so orientationStrategy builds a new one on its next
     * read.
     */
    internal var _orientationMode: OrientationMode by Delegates.observable(orientationMode) { _, _, _ ->
        orientationStrategyCache = null
    }

    internal var onRefresh: () -> Unit = {}
    internal var onRefreshEnd: () -> Unit = {}

    var isInitialized = true
    var isEnabled = true
    private var offset = 0f

    private val pendingJobs: HashMap<Job, Any> = hashMapOf()
    private val offsetAnimatable = Animatable(0f)

    private var _refreshState: RefreshState by Delegates.observable(RefreshState.None) { _, oldState, newState ->
        refreshStateChange = RefreshStateTransition(oldState, newState)
    }

    private var orientationStrategyCache: OrientationStrategy? = null

    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {}

    /** Strategy for the current orientation, created lazily and cached. */
    val orientationStrategy: OrientationStrategy
        get() {
            var strategy = orientationStrategyCache
            if (strategy == null) {
                // Vertical passes 1 and Horizontal passes 0. The result is kept until
                // _orientationMode is set again.
                strategy = when (_orientationMode) {
                    OrientationMode.Vertical -> AxisOrientationStrategy(this, 1)
                    OrientationMode.Horizontal -> AxisOrientationStrategy(this, 0)
                }
                orientationStrategyCache = strategy
            }
            return strategy
        }

    fun finishRefresh(onFinished: () -> Unit) {
        // Cancelling first means a second call drops an earlier onFinished that has not run yet.
        refreshJob?.cancel()
        // Until the finish job has run, startRefresh returns without doing anything.
        isFinishing = true
        cancelPendingJobs()
        refreshJob = coroutineScope.launch {
            onFinished()
            isFinishing = false
        }
    }

    suspend fun animateOffsetTo(target: Float, endState: RefreshState) {
        // When the offset is already at the target, the phase is left as it is and endState is not
        // applied.
        if (offset == target) return
        val animatable = offsetAnimatable
        // Already animating towards the same target with the same end state.
        if (animatable.isRunning && animatable.targetValue == target && pendingEndState == endState) {
            return
        }
        pendingEndState = endState
        // The state stays Fling until the animation reaches its target.
        _refreshState = RefreshState.Fling
        // updateOffset moves offset without touching the Animatable, so snapping starts the
        // animation from where dragging left the value.
        animatable.snapTo(offset)
        offsetAnimatable.animateTo(target) { updateOffset(value) }
        // If the animation is cancelled, this line is skipped and the phase stays Fling.
        _refreshState = endState
    }

    fun cancelPendingJobs() {
        while (pendingJobs.isNotEmpty()) {
            // Walking a copy of the keys lets entries be removed during the loop; the outer loop
            // repeats until the map is empty.
            for (job in pendingJobs.keys.toTypedArray()) {
                job.cancel()
                pendingJobs.remove(job)
            }
        }
    }

    fun containerApi(edge: AccountSource): ContainerApiForSwipeRefresh? = when (edge) {
        AccountSource.Start -> startContainerApi
        AccountSource.End -> endContainerApi
    }

    suspend fun endRefresh(edge: AccountSource, animated: Boolean) {
        val container = containerApi(edge)
        // Falls back to resetting the offset when the container does not handle the end itself.
        if (container == null || !container.onFinishRefresh(animated)) {
            resetOffset(animated)
        }
    }

    suspend fun resetOffset(animated: Boolean) {
        // The finally block runs even on cancellation, so offset, progress and phase always end at
        // zero and None.
        try {
            if (animated) {
                animateOffsetTo(0f, RefreshState.None)
            } else {
                // Stopping the Animatable keeps a running animation from writing an offset after
                // the reset below.
                offsetAnimatable.stop()
            }
        } finally {
            updateOffset(0f)
            progress = 0f
            _refreshState = RefreshState.None
        }
    }

    fun updateOffset(value: Float) {
        var newOffset = value
        // The offset may not cross zero towards the opposite edge.
        val crossesZero = when (activeEdge) {
            // For example, with Start active -5 becomes 0, with End active 5 becomes 0, and with
            // no edge any value passes.
            AccountSource.Start -> newOffset < 0f
            AccountSource.End -> newOffset > 0f
            else -> false
        }
        if (crossesZero) {
            newOffset = 0f
        }
        val oldOffset = offset
        if (oldOffset != newOffset) {
            offset = newOffset
            // Leaving zero claims an edge from the sign if none is set (12 gives Start, -12 gives
            // End) and turns None into Drag.
            if (oldOffset == 0f && newOffset != 0f) {
                if (activeEdge == null) {
                    activeEdge = if (newOffset > 0f) AccountSource.Start else AccountSource.End
                }
                if (_refreshState == RefreshState.None) {
                    _refreshState = RefreshState.Drag
                }
            }
            offsetState = newOffset
            activeEdge?.let { edge -> containerApi(edge)?.onOffsetChanged() }
            // Returning to zero ends a drag, but a Fling or Refreshing phase is kept.
            if (_refreshState == RefreshState.Drag && newOffset == 0f) {
                _refreshState = RefreshState.None
            }
        }
    }

    suspend fun startRefresh(edge: AccountSource) {
        if (isFinishing) return
        cancelPendingJobs()
        val current = activeEdge
        // A refresh on the other edge first ends the current one without animation, since only one
        // edge can be active.
        if (current != null && current != edge) {
            endRefresh(current, false)
        }
        activeEdge = edge
        containerApi(edge)?.onStartRefresh()
        // isRefreshAllowed turns false here and stays false until an end or reset moves the phase
        // on.
        _refreshState = RefreshState.Refreshing
    }
}
