/*
 * A click handler that flips, clears or sets a Boolean state depending on skipDetailContent. The
 * secondary constructor picks 0.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleAction(
    private val brandFilter: MutableState<Boolean>,
    private val canUseGuideQueue: () -> Any?,
    private val skipDetailContent: Int
) : () -> Unit {

    constructor(brandFilter: MutableState<Boolean>, canUseGuideQueue: () -> Any?) : this(brandFilter, canUseGuideQueue, 0)

    override fun invoke() {
        // Cases 1 and above write the flag before calling canUseGuideQueue, so the callback sees
        // the new value; its result is ignored.
        when (skipDetailContent) {
            0 -> {
                // only toggles while the provided list has entries
                if ((canUseGuideQueue() as List<*>).isNotEmpty()) {
                    brandFilter.value = !brandFilter.value
                }
            }
            1 -> {
                brandFilter.value = false
                canUseGuideQueue()
            }
            else -> {
                brandFilter.value = true
                canUseGuideQueue()
            }
        }
    }
}
