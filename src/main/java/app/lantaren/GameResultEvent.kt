package app.lantaren

import app.core.UiEvent
import com.bradetor.lantaren.library.entities.GameAward
import com.bradetor.lantaren.library.entities.GameSpec

/** A shake played (LoadGameCountCoroutine): the play, the awards won, the game type. */
class GameResultEvent(@JvmField val game: GameSpec, @JvmField val counts: List<GameAward>, @JvmField val type: GameType) : UiEvent
