package app.ui

import com.bradetor.lantaren.library.dialog.DateDialog
import java.util.Calendar

// DateDialog's fields under the names its content (DateDialogContent) reads them.

/** The date the picker opens at (null: today). */
val DateDialog.current: Calendar? get() = calendar

/** Called with the picked date (a Calendar). */
val DateDialog.start: Function1<*, *>? get() = listener
