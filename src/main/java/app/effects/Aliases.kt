package app.effects

/** MuteUserCoroutine's state update after an unmute (kind 26: the user leaves the muted list): StateUpdateLambda. */
typealias UpdateMuteLocalState = app.signing.StateUpdateLambda
