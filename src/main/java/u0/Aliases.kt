package u0

/** Compose's Modifier under the shrunk name its Kotlin callers import. */
typealias m_2 = androidx.compose.ui.Modifier
