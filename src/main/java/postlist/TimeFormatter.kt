package postlist

import app.post.RelativeTime

/** A post's time ("yyyy-MM-dd HH:mm:ss") as the profile shows it (relative: 刚刚, N分钟前, ...). */
object TimeFormatter {
    /**
     * Null is passed through, and RelativeTime decides what it shows.
     */
    fun format(time: String?): String = RelativeTime.formatRelativeTime(time)
}
