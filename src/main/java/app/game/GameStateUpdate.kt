package app.game

import app.room.GameDialogUiState
import kotlin.jvm.internal.Ref

/**
 * The games menu's state from the flags of the six game types (GameStateLoadCoroutine): the lucky
 * wheel is types 1 and 2, shake-the-tree 3 and 4, the card game 5 and 6; a game shows when either
 * of its types is open. [kind] 1 is the only use.
 */
class GameStateUpdate(
    private val type1: Ref.BooleanRef,
    private val type2: Ref.BooleanRef,
    private val type3: Ref.BooleanRef,
    private val type4: Ref.BooleanRef,
    private val type5: Ref.BooleanRef,
    private val type6: Ref.BooleanRef,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The incoming state and kind are ignored. The refs are read at call time; for example, type1
     * false and type2 true still shows the wheel.
     */
    override fun invoke(state: Any?): Any? =
        GameDialogUiState(type1.element || type2.element, type3.element || type4.element, type5.element || type6.element)
}
