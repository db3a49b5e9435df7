package app.login

import app.core.UiState

/**
 * The login screen's state (named so by its callers): the page shown (1 password login, 2 code
 * login, 3 register, 4 reset password) and the seconds left before another code can be sent.
 */
data class BindCardViewModel(val page: Int, val countdown: Int) : UiState
