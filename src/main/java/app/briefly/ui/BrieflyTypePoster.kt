package app.briefly.ui

import com.bradetor.lantaren.mine.guild.briefly.BrieflyScene

// Posts the edited text back to the view model; kind picks the section type (1, 2 or 3).
class BrieflyTypePoster(
    private val kind: Int,
    private val scene: BrieflyScene,
) : (Any?) -> Unit {

    /**
     * Maps kind 0, 1 and any other value to section type 1, 2 and 3, throttled at 500 ms so rapid
     * edits collapse into fewer updates.
     */
    fun postMessage(message: Any?) {
        when (kind) {
            0 -> scene.viewModel.dispatchThrottled(UpdateInfoEvent(message.toString(), 1), 500L)
            1 -> scene.viewModel.dispatchThrottled(UpdateInfoEvent(message.toString(), 2), 500L)
            else -> scene.viewModel.dispatchThrottled(UpdateInfoEvent(message.toString(), 3), 500L)
        }
    }

    /**
     * Lets an instance be passed directly as the navigator's result callback.
     */
    override fun invoke(message: Any?) {
        postMessage(message)
    }
}
