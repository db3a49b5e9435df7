/*
 * Meant to run inside snapshotFlow, where every state value it reads becomes a dependency, so a
 * change to any of them runs it again. While enabled, it moves the magnifier to the source offset,
 * the magnifier offset and the zoom. It then reports a changed size through onSizeChanged, using
 * the lastSize reference shared with its creator. While disabled, it dismisses the magnifier.
 */
package app.actions2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.jvm.internal.Ref

class ScrollSyncAction(
    val magnifier: MagnifierHandle,
    val density: Density,
    val enabledState: State<Boolean>,
    val offsetState: State<Offset>,
    val offsetProvider: State<(Density) -> Offset>,
    val maxOffsetState: MutableState<Offset>,
    val fractionState: State<Float>,
    val lastSize: Ref.ObjectRef<IntSize>,
    val onSizeChanged: State<((DpSize) -> Unit)?>,
) : () -> Unit {
    override fun invoke() {
        if (enabledState.value) {
            val currentOffset = offsetState.value
            val targetOffset = offsetProvider.value.invoke(density)
            // A specified target is shifted by the anchor offset: target (10, 20) plus (100, 0)
            // gives (110, 20). maxOffsetState is read only in that case. An unspecified target
            // stays Unspecified.
            val offset = if (targetOffset.isSpecified) maxOffsetState.value + targetOffset else Offset.Unspecified
            val fraction = fractionState.value
            magnifier.update(currentOffset, offset, fraction)
            val size = magnifier.size
            // Report the size only when it differs from the last reported one.
            if (size != lastSize.element) {
                lastSize.element = size
                val callback = onSizeChanged.value
                if (callback != null) {
                    val dpSize = with(density) { size.toSize().toDpSize() }
                    callback.invoke(dpSize)
                }
            }
        } else {
            magnifier.dismiss()
        }
    }
}
