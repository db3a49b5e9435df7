package postlist

import com.bradetor.lantaren.library.entities.Post

/** What a feed item's parts do when tapped (PostListScene builds it; PostListPage calls it). */
class PostCallbacks(
    val onOpen: (Post) -> Unit,
    val onPraise: (Post) -> Unit,
    val onFollow: (Post) -> Unit,
    val onComment: (Post) -> Unit,
    val onImages: (List<String>) -> Unit,
    val onDelete: (Post) -> Unit,
    val onUser: (String) -> Unit,
    val onShare: (Post) -> Unit,
    val onTopic: (String) -> Unit
)
