package user

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Profile saves (the editors' view models emit one; UserViewModel reads the user again). */
object ProfileChanges {
    /**
     * tryEmit never suspends. With subscribers, up to 8 unread saves wait in the buffer and any
     * further one is dropped. With no subscribers, a save is lost.
     */
    private val saves = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    val flow: SharedFlow<Unit> get() = saves

    fun saved() {
        saves.tryEmit(Unit)
    }
}
