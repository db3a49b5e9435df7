package androidx.compose.material3

/** The colour scheme as the shrunk callers cast m_2.a.current (ColorRoles: a() primary, q() on-surface). */
typealias l_2 = ColorRoles
