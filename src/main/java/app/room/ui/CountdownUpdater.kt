package app.room.ui

import app.login.BindCardViewModel

/** State reducer with a captured int; kind 4 (the only one used) sets the login countdown to value. */
class CountdownUpdater(private val value: Int, private val kind: Int) : (BindCardViewModel) -> BindCardViewModel {
    /**
     * Returns a new state with only countdown replaced; the state passed in is not modified.
     */
    override fun invoke(state: BindCardViewModel): BindCardViewModel = state.copy(countdown = value)
}
