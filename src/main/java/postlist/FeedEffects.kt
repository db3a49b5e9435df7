package postlist

// The feed's one-off effects, which PostListScene shows as toasts.

/** Following an author changed: status 1 = now followed, anything else = unfollowed. */
class AttentionSuccess(@JvmField val status: Int)

/** A post was liked. */
object PraiseSuccess
