package app.ui.dialog

/** The dialogs' colours under the name the exchange dialog's content reads. */
object AppColors {
    /**
     * Same value as DialogContentColor, so both names always give one colour.
     */
    val contentColor = DialogContentColor
}
