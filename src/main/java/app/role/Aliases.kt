package app.role

/** What tells the signing guild's search which tab shows, under the names its action imports. */
typealias RoleProvider = pager.RoleProvider

/** The tab pager (paging.Pager over the tabs' PagerState) that provides it. */
typealias DefaultRoleProvider = paging.Pager
