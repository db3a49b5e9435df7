package androidx.compose.ui.platform

import app.briefly.ui.BrieflyState
import app.briefly.ui.BrieflyViewModel
import app.briefly.ui.copy
import app.core.ErrorLogger

/**
 * The project's merged failure handler of the view models' loads (not Compose's): `kind` picks
 * what a failed load does to `capture`. Only the kinds the compiled callers use are written.
 */
class ComposeStateCallback(private val kind: Int, private val capture: Any?) : (Throwable) -> Any? {
    /**
     * Unknown kinds throw, so a callback built with an unhandled kind fails on its first error.
     */
    override fun invoke(error: Throwable): Any? = when (kind) {
        // BrieflyViewModel: the guild brief stops refreshing (the failure is reported).
        24 -> {
            // The error is reported first. After that, only the refreshing flag changes and the
            // rest of the state carries over.
            ErrorLogger.report(error)
            (capture as BrieflyViewModel).reduceState { state: Any? -> (state as BrieflyState).copy(refreshing = false) }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
