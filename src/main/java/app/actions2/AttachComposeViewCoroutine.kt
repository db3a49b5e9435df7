/*
 * Runs a magnifier for as long as the calling coroutine lives. It creates the magnifier through
 * the factory and reports its starting size in dp. From then on, each draw signal goes to
 * UpdateContentCoroutine in a child job of the given scope, while snapshotFlow re-runs
 * ScrollSyncAction whenever a state it reads changes. The lastSize reference is shared with
 * ScrollSyncAction, so a size is reported again only after it changes. Collecting a snapshot flow
 * suspends until cancellation, and the finally block then dismisses the magnifier.
 */
package app.actions2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

class AttachComposeViewCoroutine(
    val factory: MagnifierFactory,
    val style: MagnifierStyle,
    val view: View,
    val density: Density,
    val initialZoom: Float,
    val drawSignals: Flow<Unit>,
    val onSizeChanged: State<((DpSize) -> Unit)?>,
    val enabledState: State<Boolean>,
    val sourceCenterState: State<Offset>,
    val magnifierCenterState: State<(Density) -> Offset>,
    val anchorPositionState: MutableState<Offset>,
    val zoomState: State<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val magnifier = factory.create(style, view, density, initialZoom)
        // Holds the last size passed to onSizeChanged. It is seeded below with the starting size,
        // so ScrollSyncAction does not report that size a second time.
        val lastSize = Ref.ObjectRef<IntSize>()
        val size = magnifier.size
        val callback = onSizeChanged.value
        if (callback != null) {
            val dpSize = with(density) { size.toSize().toDpSize() }
            callback.invoke(dpSize)
        }
        lastSize.element = size
        // launchIn starts the draw collection as a separate child of scope, so it runs alongside
        // the suspending collect below rather than after it.
        drawSignals.onEach(UpdateContentCoroutine(magnifier)).launchIn(scope)
        try {
            snapshotFlow(
                ScrollSyncAction(
                    magnifier,
                    density,
                    enabledState,
                    sourceCenterState,
                    magnifierCenterState,
                    anchorPositionState,
                    zoomState,
                    lastSize,
                    onSizeChanged
                )
            ).collect()
        } finally {
            // Runs when the collection ends by cancellation or failure, so the magnifier is
            // dismissed on every exit path.
            magnifier.dismiss()
        }
    }
}
