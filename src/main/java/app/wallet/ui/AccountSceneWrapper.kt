/*
 * Chooses which section of the account scene to draw. Kind 0 gives the diamond section and every
 * other kind gives the gold section, and both get the same state, modifier and navigator.
 */
package app.wallet.ui

import app.core.Navigator
import com.bradetor.lantaren.wallet.account.AccountScene
import u0.m_2
import androidx.compose.runtime.Composable

// ─── 账目场景内容 ───

@Composable
fun AccountSceneWrapper(
    scene: AccountScene,
    kind: Int,
    callbacks: AccountState,
    modifier: m_2,
    navigator: Navigator,
) {
    when (kind) {
        0 -> scene.DiamondSection(callbacks, modifier, navigator)
        else -> scene.GoldSection(callbacks, modifier, navigator)
    }
}
