package app.ui

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.library.dialog.AreaDialog

// AreaDialog's field and the composer's flag under the names its content (AreaDialogContent) reads.

/** Called with the picked area (app.post.UserBaseInfoRaw). */
val AreaDialog.callback: Function1<*, *>? get() = content

/**
 * The composer's skipping flag exposed as a call, for content that reads it as a function.
 */
fun Composer.isSkipping(): Boolean = skipping
