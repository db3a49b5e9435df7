package androidx.compose.ui.platform

import app.room.data.MainState
import app.room.data.SetYoungPassword

/**
 * The project's merged one-argument lambda (not Compose's): `kind` picks what it does with
 * `capture`. Only the kinds the compiled callers use are written.
 */
class m0_2(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // YoungModeController: young mode turned on, the state keeps the new password.
        15 -> MainState.copy(arg as MainState, null, (capture as SetYoungPassword).password, false, false, 13)
        else -> throw IllegalStateException("m0_2 kind $kind is not written")
    }
}
