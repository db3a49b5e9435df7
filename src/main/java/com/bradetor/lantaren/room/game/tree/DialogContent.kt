package com.bradetor.lantaren.room.game.tree

import androidx.compose.runtime.internal.ComposableLambda
import com.bradetor.lantaren.library.base.ComposeDialog
import com.bradetor.lantaren.library.entities.RoomDetail

/** content(...) as TreeGameDialog calls it: ComposeDialog's compose holder takes the content. */
fun ComposeDialog.content(content: ComposableLambda) = composeDelegate.setContent(content)

/** The room's number and IM group under the names TreeGameDialog reads (InitTreeGame(id, name)). */
val RoomDetail.id: Long get() = liveRoomId
/**
 * name holds the IM group id, not a display name. It goes to InitTreeGame as the second argument.
 */
val RoomDetail.name: String? get() = liveRoomGroupId
