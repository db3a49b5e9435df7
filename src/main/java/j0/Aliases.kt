package j0

/** Compose's MutableLongState (the gift panel's chosen gift id) under the shrunk names its files use. */
typealias j1_2 = androidx.compose.runtime.MutableLongState
typealias e3_2 = androidx.compose.runtime.MutableLongState
