package feedback

import app.core.UiState

/** The state of the submitting forms (certification, feedback, cache): nothing beyond their fields. */
class SubmitState : UiState
