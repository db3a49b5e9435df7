package app.login

import app.core.UiEvent

/** Log in with phone and password (SubmitValidator type 0). */
data class SubmitEvent2(val phone: String, val password: String) : UiEvent

/** Log in with phone and SMS code (SubmitValidator other types). */
data class SubmitEvent(val phone: String, val code: String) : UiEvent

/** Send a login code to phone. */
data class SendCodeEvent(val phone: String) : UiEvent

/** Send a register code to phone. */
data class SendCodeEvent2(val phone: String) : UiEvent

/** Send a reset-password code to phone. */
data class SendCodeEvent3(val phone: String) : UiEvent

/** Register with phone, password and code (FormAction kind 0). */
data class RegisterEvent(val phone: String, val password: String, val code: String) : UiEvent

/** Reset the password with phone, new password and code (FormAction kind 1). */
data class ResetPasswordEvent(val phone: String, val password: String, val code: String) : UiEvent

/** Show page (1 password login, 2 code login, 3 register, 4 reset password). */
data class NavigationEvent(val page: Int) : UiEvent

/** Back to the first page with no countdown. */
object ResetEvent : UiEvent

/** Effects of a successful login or registration (the session is already saved). */
enum class LoginSuccessEvent { LOGGED_IN, REGISTERED }
