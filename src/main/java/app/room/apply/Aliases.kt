package app.room.apply

/** The join-guild view model under the name its coroutines take. */
typealias GuildViewModel = JoinGuildReducer
