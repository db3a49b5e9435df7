package owner

import com.bytedance.scene.Scene

/**
 * Merged lambda: a scene's view-model owner producer `{ scene }` (kind 25: RoomListScene, 27: ReportScene; the
 * owner's store is taken by treegame.h_2), or the store of its activity (kind 26: LiveScene's room
 * view model, which the home screen's room bubble shares).
 */
class e_2<T>(private val scene: Scene, private val kind: Int) : () -> T {
    /**
     * Any unlisted kind throws on invoke, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        25, 27 -> scene
        // Kind 26 returns the activity's ViewModelStore itself, not an owner, so T must be that
        // type for this kind.
        26 -> scene.requireActivity().viewModelStore
        // TreeGameDialog: the activity, whose store (treegame.h_2 0) keeps the tree game's view model.
        24 -> scene.requireActivity()
        else -> throw IllegalStateException("owner.e_2 kind $kind")
    } as T
}
