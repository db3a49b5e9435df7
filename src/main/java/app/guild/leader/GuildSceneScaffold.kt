/*
 * Renders the guild screen inside layers chosen by kind. Kind 0 draws the screen alone, kind 1
 * adds a Surface, and any other value adds AppTheme around that Surface.
 */
package app.guild.leader

import androidx.compose.material3.Surface
import androidx.compose.material3.m_2
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.mine.guild.leader.GuildScene
import ui.screens.AppTheme

class GuildSceneScaffold {
    val kind: Int
    val scene: GuildScene

    constructor(scene: GuildScene, kind: Int) : super() {
        this.kind = kind
        this.scene = scene
    }

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                GuildScene.GuildScreen(scene)
            }
            1 -> {
                Surface(color = m_2.a.current.a()) {
                    GuildSceneScaffold(scene, 0).renderContent()
                }
            }
            else -> {
                // Example: kind 2 builds kind 1 inside AppTheme, and kind 1 builds kind 0 inside
                // the Surface. Each level creates a new scaffold with a lower kind, so the
                // recursion ends at GuildScreen.
                AppTheme {
                    GuildSceneScaffold(scene, 1).renderContent()
                }
            }
        }
    }
}
