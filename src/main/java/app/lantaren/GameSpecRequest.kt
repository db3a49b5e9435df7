package app.lantaren

import app.core.UiEvent
import com.bradetor.lantaren.library.entities.GameSpec

/** What is asked of a game play. */
enum class GameSpecKind { Open }

/** Asks the room view model to [kind] the game play [spec] (SceneActionTask's case 17). */
class GameSpecRequest(@JvmField val spec: GameSpec, @JvmField val kind: GameSpecKind) : UiEvent
