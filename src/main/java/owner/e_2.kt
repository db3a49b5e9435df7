package owner

import com.bytedance.scene.Scene

/**
 * Merged lambda: a scene's view-model owner producer `{ scene }` (kind 25: RoomListScene, 27: ReportScene); the
 * owner's store is taken by treegame.h_2.
 */
class e_2(private val scene: Scene, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        25, 27 -> scene
        else -> throw IllegalStateException("owner.e_2 kind $kind")
    }
}
