package app.room

import com.bradetor.lantaren.library.entities.OnlineUser

/*
 * The names the user card's files (AdminViewModel's coroutines: FetchUserCoroutine, KickUserAction,
 * MuteUserAction, OnlineUserStateUpdate) use for classes and fields that stand under other names.
 */
typealias UserDialogEvent = AdminEvent
/**
 * These aliases only rename. Changing a target changes it for every app.room file that uses the
 * alias.
 */
typealias LoadUserEvent = LoadDataEvent
typealias ApiClient = app.core.ApiClient
typealias RoomApi = api.RoomApi
typealias Toast = toast.Toast
typealias RequestBuilder = request.RequestBuilder

/** The user card's admin dialog (SceneActionTask's case 15 closes it). */
typealias AdminDialog = com.bradetor.lantaren.room.dialog.UserSettingsDialog

/** The account the card loads (LoadDataEvent's userId). */
val LoadDataEvent.account: String get() = userId

/** Mute (true) or unmute (false): ClickMuteUserEvent's flag. */
val ClickMuteUserEvent.muted: Boolean get() = b

/** Set (true) or cancel (false) the admin: ClickAdminEvent2's flag. */
val ClickAdminEvent2.admin: Boolean get() = b

/** Puts value under key in params (a flag sent as 0/1). */
fun request.RequestBuilder.putInt(value: Int, params: MutableMap<String, Any?>, key: String) {
    // Overwrites any earlier value under key. The flag goes out as the Int given, 0 or 1.
    params[key] = value
}

/** Whether the card's user is followed (null: not). */
val OnlineUser.isFollowed: Boolean? get() = follow

/** The user with the follow flag set to isFollowed. */
fun OnlineUser.copy(isFollowed: Boolean): OnlineUser = OnlineUser.copy(this, isFollowed, null, null, null, null, (1 shl 23) - 1 - (1 shl 11))

/** KickUserCoroutine's follow toggle (PUT follow/{account}) under the name it calls. */
suspend fun api.UserApi2.removeUser(account: String) = toggleFollow(account)
