package app.actions3

import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import navigation.NavUtils

/**
 * SceneActionTask's case 26, held out while the diamond record scene is not in the build (it goes
 * back into SceneActionTask.dispatch when that scene compiles).
 */
internal fun SceneActionTask.dispatchHeld(kind: Int, target: Any) {
    when (kind) {
        26 -> NavUtils.initCreateView(target as DiamondDetailScene, null)
    }
}
