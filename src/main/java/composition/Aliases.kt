package composition

/** Compose's Composer under the names the dialogs' contents (AreaDialogContent) import. */
typealias ComposerHandle = androidx.compose.runtime.Composer

typealias ComposerState = androidx.compose.runtime.Composer
