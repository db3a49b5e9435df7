package treegame

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Merged lambda: the view-model store producer `{ ownerProducer().viewModelStore }` (kind 1:
 * RoomListScene, 2: ReportScene, 0: TreeGameDialog).
 */
class h_2(private val ownerProducer: () -> Any, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = when (kind) {
        // The producer runs on every call, so the store is read from the owner as it is at that
        // moment. An owner that is not a ViewModelStoreOwner fails with a ClassCastException.
        0, 1, 2 -> (ownerProducer() as ViewModelStoreOwner).viewModelStore
        else -> throw IllegalStateException("treegame.h_2 kind $kind")
    }
}
