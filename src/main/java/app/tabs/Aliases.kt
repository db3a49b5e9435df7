package app.tabs

/** The record scenes' tab pager (the pager state the title tabs follow). */
typealias RoleProvider = androidx.compose.foundation.pager.PagerState
