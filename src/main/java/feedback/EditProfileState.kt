package feedback

import app.core.UiState

/** The profile field editor's state: the text being typed. */
class EditProfileState @JvmOverloads constructor(val draft: String = "") : UiState
