package ui.screens

/** The two answers of a two-button dialog (ActionHandler): Primary = kind 1 (agree), Secondary = the other. */
sealed class UiEvent : app.core.UiEvent {
    /**
     * Each answer is a single object, so handlers can match on it with == or is.
     */
    object Primary : UiEvent()
    object Secondary : UiEvent()
}
