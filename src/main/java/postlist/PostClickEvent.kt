package postlist

import com.bradetor.lantaren.library.entities.Post

/**
 * What the parts of a post on a profile do when tapped: the author, a picture (the post's
 * pictures and the tapped index), the video, a topic; liking and commenting.
 */
class PostClickEvent(
    val onAvatarClick: (Post) -> Unit,
    val onImageClick: (ImageTap) -> Unit,
    val onVideoClick: (Post) -> Unit,
    val onTopicClick: (String) -> Unit,
    val onLikeClick: (Post) -> Unit = {},
    val onCommentClick: (Post) -> Unit = {},
)

/** A tapped picture: the post's pictures and the index of the one tapped. */
class ImageTap(val photos: List<String>, val index: Int)
