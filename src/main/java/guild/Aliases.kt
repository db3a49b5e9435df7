package guild

/** The guild page's view model and its load event under the names JoinGuildScene imports. */
typealias JoinGuildViewModel = app.room.apply.JoinGuildReducer
typealias LoadGuildInfo = app.room.apply.PullRefresh
