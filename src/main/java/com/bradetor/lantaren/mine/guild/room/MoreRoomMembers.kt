package com.bradetor.lantaren.mine.guild.room

import app.room2.MoreRoomState
import app.room2.RoomViewModel
import com.bradetor.lantaren.library.entities.LiveStreamList
import kotlinx.coroutines.flow.StateFlow

// What MoreRoomScene reads of its view model (RoomViewModel, state MoreRoomState).

@Suppress("UNCHECKED_CAST")
val RoomViewModel.roomSceneState: StateFlow<MoreRoomState> get() = state as StateFlow<MoreRoomState>

/**
 * Unchecked cast: a wrong element type fails only when an element is read.
 */
@Suppress("UNCHECKED_CAST")
val MoreRoomState.roomList: List<LiveStreamList> get() = list as List<LiveStreamList>
