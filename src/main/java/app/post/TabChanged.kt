package app.post

/** A gift sent to a post's author from the feed (FeedViewModel answers it with SendGiftCoroutine2). */
class TabChanged(
    val postId: String?,
    val giftId: Long,
    val giftCategory: Int?,
    val giftCount: Int,
    val price: Double?,
    val touid: String,
    val isBag: Boolean,
    val acount: String,
) : FeedEvent()
