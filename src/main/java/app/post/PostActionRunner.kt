/*
 * Runs one post action chosen by mode against the callbacks in vm. Modes 0 and 3 pass state and
 * post to secondaryHandler, mode 2 calls onSuccess, and mode 1 or any other value calls onError.
 */
package app.post

import androidx.compose.runtime.MutableState
import com.bradetor.lantaren.library.entities.Post

class PostActionRunner(val vm: Callbacks, val state: MutableState<Boolean>, val post: Post, val mode: Int) : () -> Unit {

    /**
     * Takes state before vm and swaps them for the primary constructor.
     */
    constructor(state: MutableState<Boolean>, vm: Callbacks, post: Post, mode: Int) : this(vm, state, post, mode)

    @Override
    override fun invoke() {
        when (mode) {
            // When secondaryHandler is null nothing happens and state is left as it was. The other
            // branches set state to true before calling back, even when the callback is null.
            0 -> vm.secondaryHandler?.invoke(state, post)
            1 -> {
                state.value = true
                val cb = vm.onError
                if (cb != null) cb(post) else Unit
            }
            2 -> {
                state.value = true
                val cb = vm.onSuccess
                if (cb != null) cb(post) else Unit
            }
            3 -> vm.secondaryHandler?.invoke(state, post)
            else -> {
                state.value = true
                val cb = vm.onError
                if (cb != null) cb(post) else Unit
            }
        }
    }
}
