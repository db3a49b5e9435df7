package app.signing

import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState

/**
 * The view models whose failures StateUpdateLambda's error kinds report: MallViewModel (5), gift's
 * GiftViewModel (6), GroupViewModel (24), MusicViewModel (25) and CardGameViewModel (the default,
 * 29). Only their BaseViewModel side is used (setState with the screen's error reducer), so the
 * lambda names them by it and does not depend on the screens themselves.
 */
typealias ErrorModel = BaseViewModel<UiState, UiEvent>
