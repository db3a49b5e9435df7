/*
 * A no-argument action whose variant decides what the three untyped slots hold and what runs.
 * Variant 0 calls an item callback, 1 sends a name update, 2 tracks quick taps, 3 starts a card
 * game, and any other value launches an IndexUpdateTask. The secondary constructors only reorder
 * arguments or fix variant 0. A slot holding the wrong type makes its cast throw.
 */
package app.wallet.ui2

import android.os.SystemClock
import app.core.BaseViewModel.Companion as ActionDispatcher
import app.core.Navigator
import androidx.compose.runtime.MutableIntState as FilterSource
import androidx.compose.runtime.MutableLongState as MutableLongValue
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ReadableState
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.util.CollectionUtils
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec
import com.bradetor.lantaren.mine.guild.UpdateIntScene
import cardgame.CardGameState
import cardgame.CardGameViewModel
import cardgame.GameType
import cardgame.Start
import guild.ui.NameUpdateViewModel
import guild.ui.UpdateNameEvent
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState as RoleProvider
import tasks.IndexUpdateTask

class UpdateActionLambda(
    val index: Int,
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Function0<Unit> {

    /**
     * Takes variant last and stores the state in secondary.
     */
    constructor(index: Int, primary: Any?, state: MutableValue<*>, tertiary: Any?, variant: Int) :
        this(index, variant, primary, state, tertiary)

    constructor(
        onItemAction: Function3<Int, List<*>, Navigator, Any?>?,
        index: Int,
        list: List<*>,
        navigator: Navigator
    ) : this(index, 0, onItemAction, list, navigator)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            // A null callback is skipped silently.
            0 -> {
                (primary as Function3<Int, List<*>, Navigator, Any?>?)
                    ?.invoke(index, secondary as List<*>, tertiary as Navigator)
            }
            1 -> {
                val text = primary as MutableValue<*>
                // Empty text sends nothing, and neither does a null name. The text is read as a
                // CharSequence for the length check but cast to String for the event.
                if ((text.value as CharSequence).length > 0) {
                    val name = secondary as String?
                    if (name != null) {
                        ((tertiary as UpdateIntScene).viewModelLazy.value as NameUpdateViewModel)
                            .sendEvent(UpdateNameEvent(name, text.value as String, index), 500L)
                    }
                }
            }
            2 -> {
                // Each quick tap (within 500 ms of the previous one) shifts the tap history;
                // once the history is full, the environment settings page opens.
                val taps = IntArray(index) { 0 }
                taps[0] = 1
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lastTap = primary as MutableLongValue
                if (elapsedRealtime - lastTap.longValue < 500L) {
                    System.arraycopy((secondary as MutableValue<*>).value, 0, taps, 1, index - 1)
                }
                (secondary as MutableValue<Any?>).value = taps
                // The time is updated on every tap, so the 500 ms window is always measured from
                // the previous tap.
                lastTap.longValue = elapsedRealtime
                if (taps[index - 1] == 1) {
                    (tertiary as Navigator).navigate("/mine/settingEnv")
                }
            }
            3 -> {
                // A missing game info entry, a null spec list or a null spec at index leaves the
                // action doing nothing.
                val gameInfoMap = ((secondary as ReadableState<*>).value as CardGameState).info
                val typeState = tertiary as MutableValue<*>
                val gameInfo = gameInfoMap.getOrDefault(typeState.value, null) as GameInfo?
                if (gameInfo != null) {
                    val specs = gameInfo.specList
                    if (specs != null) {
                        val spec = CollectionUtils.getOrNull(index, specs) as GameSpec?
                        if (spec != null) {
                            ActionDispatcher.dispatch(
                                primary as CardGameViewModel,
                                Start(spec, typeState.value as GameType)
                            )
                        }
                    }
                }
            }
            else -> {
                (primary as TaskScope).launch(
                    block = IndexUpdateTask(secondary as RoleProvider, tertiary as FilterSource, index)
                )
            }
        }
    }
}
