package samples

import androidx.compose.runtime.MutableState

/** Choosing an option of the sex picker: which 1 chooses male, 2 female; the other is unchosen. */
class SelectSexAction(private val male: MutableState<Boolean>, private val female: MutableState<Boolean>, private val which: Int) : () -> Unit {
    override fun invoke() {
        // Any other which clears both, e.g. 0 leaves neither chosen.
        male.value = which == 1
        female.value = which == 2
    }
}
