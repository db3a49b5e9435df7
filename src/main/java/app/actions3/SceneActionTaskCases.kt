package app.actions3

import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import navigation.NavUtils

/**
 * SceneActionTask's cases 25, 26 and 28, held out while the balance, diamond and guild record scenes
 * are not in the build (they go back into SceneActionTask.dispatch when those scenes compile).
 */
internal fun SceneActionTask.dispatchHeld(kind: Int, target: Any) {
    when (kind) {
        25 -> NavUtils.initCreateView(target as BalanceDetailScene, null)
        26 -> NavUtils.initCreateView(target as DiamondDetailScene, null)
        28 -> NavUtils.initCreateView(target as GuildRecordScene, null)
    }
}
