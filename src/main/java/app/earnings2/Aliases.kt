package app.earnings2

// Compose runtime classes under the names the files importing from here use.
typealias Composer = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias Applier = androidx.compose.runtime.Applier<*>
/**
 * Despite the name, this is the read-only State<Any?>, with no setter.
 */
typealias MutableState = androidx.compose.runtime.State<Any?>
typealias ReadableState = androidx.compose.runtime.State<*>
