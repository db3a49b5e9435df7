package composition

/** Compose's Composer under the names the dialogs' contents (AreaDialogContent) import. */
typealias ComposerHandle = androidx.compose.runtime.Composer

/**
 * Another name for Composer, interchangeable with ComposerHandle.
 */
typealias ComposerState = androidx.compose.runtime.Composer

/** Compose's int state (mutableIntStateOf) under the names ItemSelectAction imports. */
typealias MutableIntValue = androidx.compose.runtime.MutableIntState

/**
 * Another name for MutableIntState, interchangeable with MutableIntValue.
 */
typealias IntValueImpl = androidx.compose.runtime.MutableIntState
