package com.bradetor.lantaren.mine.guild.join

import android.os.Bundle
import app.core.Navigator
import app.room.apply.ApplyJoin
import app.room.apply.JoinGuildReducer
import app.room.apply.JoinGuildState
import com.bradetor.lantaren.library.entities.AssociationApply
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.UserList

// What JoinGuildScene reads of its view model (JoinGuildReducer, state JoinGuildState: the state flow
// of the raw Java view model is untyped here) and the
// pages it opens.

val Any?.associationApply: AssociationApply? get() = (this as JoinGuildState).associationApply

/**
 * Unchecked cast: a wrong element type fails only when an element is read.
 */
@Suppress("UNCHECKED_CAST")
val Any?.members: List<UserList>? get() = associationApply?.userList as List<UserList>?

@Suppress("UNCHECKED_CAST")
val Any?.rooms: List<LiveStreamList>? get() = associationApply?.liveStreamList as List<LiveStreamList>?

/** 0: the user is a member, 1: may apply, 2: applied (waiting for the leader); -1 while loading. */
val Any?.applyStatus: Int get() = associationApply?.type ?: -1

/** Applies to join the guild shown (ApplyJoin). */
fun JoinGuildReducer.applyJoin() {
    (state.value as JoinGuildState).associationApply?.associationId?.let { dispatch(ApplyJoin(it)) }
}

val UserList.avatar: String? get() = avatarUrl

val LiveStreamList.coverUrl: String? get() = liveRoomAvatar

/**
 * A null id stays null rather than becoming the text "null".
 */
val LiveStreamList.roomId: String? get() = liveRoomId?.toString()

/** The guild's brief (mine/briefly). */
fun Navigator.openGuildIntro(apply: AssociationApply?) =
    navigate("mine/briefly", Bundle().apply { putString("associationId", apply?.associationId) })

/**
 * The member and room pages take "associationId_key", while the brief takes "associationId". Each
 * page needs its own key.
 */
fun Navigator.openGuildMembers(apply: AssociationApply?) =
    navigate("mine/morePeople", Bundle().apply { putString("associationId_key", apply?.associationId) })

fun Navigator.openGuildRooms(apply: AssociationApply?) =
    navigate("mine/moreRoom", Bundle().apply { putString("associationId_key", apply?.associationId) })

/**
 * The profile is keyed by the member's account, not by any other id.
 */
fun Navigator.openUserProfile(user: UserList) =
    navigate("post/personDetail", Bundle().apply { putString("userId", user.account) })

/** Opens the room (room/live reads its id from the "id" long). */
fun JoinGuildScene.enterLiveRoom(room: LiveStreamList) =
    app.core.Navigator(this).navigate("room/live", Bundle().apply { putLong("id", room.liveRoomId ?: 0L) })
