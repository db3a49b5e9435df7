package runtime

/** A computed (derived) Compose state under the reader name its callers import; its value is read through State. */
typealias ComputedState = androidx.compose.runtime.State<*>

/** A Compose state read through its value, under the reader name its callers import. */
typealias StateSource = androidx.compose.runtime.State<*>
