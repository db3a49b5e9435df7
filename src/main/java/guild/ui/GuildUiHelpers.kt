package guild.ui

import app.core.ApiClient

/** The events the guild view models take (SetRoomLeaderEvent ...), under the name LiveStreamActionSuspend casts from. */
typealias StateAction = GuildEvent

/** ApiClient.create(cls) called on the client (ApiHolder.api.create(...)), as LiveStreamActionSuspend writes it. */
fun <T> ApiClient.create(cls: Class<T>): T = ApiClient.create(cls)
