package app.ui.dialog

/** The colour of a dialog's text on its transparent surface (the wallet's tips). */
val DialogContentColor = ThemeColors.LightOnBackground
