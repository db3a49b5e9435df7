package com.bradetor.lantaren.mine.anchor

import com.bradetor.lantaren.ui.search.SearchScene
import com.didi.drouter.annotation.Router

/**
 * The anchor centre's 搜索 (main/anchorSearch), written plainly: a room by its ID or name
 * ("搜索房间/ID/房间名", as the first commit's field reads), found through the app's search
 * (homepage/search_bar); a room tapped is entered. The first commit's AnchorSearchScene is held out
 * (its result list, SearchContentParts.resultList, is not in the tree).
 */
@Router(path = "main/anchorSearch")
class AnchorRoomSearchScene : SearchScene() {
    /**
     * Only rooms are listed on this page; the search's user results are hidden.
     */
    override val usersShown = false
    override val hint = "搜索房间/ID/房间名"
}
