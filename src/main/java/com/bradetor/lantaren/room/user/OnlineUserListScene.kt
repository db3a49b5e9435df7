package com.bradetor.lantaren.room.user

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router

/**
 * The room's people (room/onlineUser, arg id: the room): who is in the room and the room's
 * contribution list, two tabs (OnlineUserListScreen). A tap opens the user's card; the room's owner
 * and admins hold a user onto a mic from the first tab.
 */
@Router(path = "room/onlineUser")
class OnlineUserListScene : ComposeScene() {
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // The room shown is the one held by the activity's RoomPresenter, and the screen reads it
        // from there.
        setContent { OnlineUserListScreen(this) }
    }
}
