/*
 * Holds the arguments for rendering a guild leader scene and picks one of two composables by kind.
 * The constructor chosen fixes kind. The overload that takes index second sets 1, and the one that
 * takes index last sets 0.
 */
package app.guild.leader

import androidx.compose.runtime.Composable
import app.core.Navigator
import com.bradetor.lantaren.library.entities.GuildLeader
import com.bradetor.lantaren.mine.guild.leader.GuildScene
import content.GuildLeaderBody

class GuildSceneContent {
    val kind: Int
    val scene: GuildScene
    val index: Int
    val leader: GuildLeader?
    val navigator: Navigator

    constructor(
        scene: GuildScene,
        index: Int,
        leader: GuildLeader?,
        navigator: Navigator
    ) : super() {
        this.kind = 1
        this.scene = scene
        this.index = index
        this.leader = leader
        this.navigator = navigator
    }

    constructor(
        scene: GuildScene,
        leader: GuildLeader?,
        navigator: Navigator,
        index: Int
    ) : super() {
        this.kind = 0
        this.scene = scene
        this.leader = leader
        this.navigator = navigator
        this.index = index
    }

    @Composable
    fun renderScene() {
        // Kind 0 shows LeaderStats and ignores index. Otherwise a GuildLeaderBody built from all
        // four values is passed to i_2.w.
        if (kind == 0) {
            GuildScene.LeaderStats(scene, leader, navigator)
        } else {
            com.didi.drouter.router.i_2.w(
                content = GuildLeaderBody(scene, index, leader, navigator)
            )
        }
    }
}
