package j0

/** Compose's MutableLongState (the gift panel's chosen gift id) under the shrunk names its files use. */
typealias j1_2 = androidx.compose.runtime.MutableLongState
/**
 * Both names are the same type, so values pass freely between files using either name.
 */
typealias e3_2 = androidx.compose.runtime.MutableLongState

/** Compose's Composer under the shrunk names the card game's contents use (j_2, and z_2 for the impl). */
typealias j_2 = androidx.compose.runtime.Composer
/**
 * z_2 also names Composer itself.
 */
typealias z_2 = androidx.compose.runtime.Composer
