package guild

/** The guild page's view model and its load event under the names JoinGuildScene imports. */
typealias JoinGuildViewModel = app.room.apply.JoinGuildReducer
/**
 * This is app.room.apply's PullRefresh, not the app.association PullRefresh that
 * AssociationUpdateAction uses.
 */
typealias LoadGuildInfo = app.room.apply.PullRefresh

/** The guild introduction's view model under the name GuildInfoScene imports. */
typealias GuildViewModel = app.guild2.GuildViewModel
