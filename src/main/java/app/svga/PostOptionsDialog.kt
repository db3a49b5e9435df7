package app.svga

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog

/** A post's options sheet, which SceneActionTask's case 11 closes (its content is not in the first commit). */
abstract class PostOptionsDialog : ComposeBottomSheetDialog()
