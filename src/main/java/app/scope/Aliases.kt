package app.scope

/** A box's content scope as the title bars hand it to their middle (androidx.compose.foundation.layout.b_2). */
typealias ContentScope = Any
