package util

/** A count as shown under a post: 9999, then 1.2w for ten thousands. */
fun formatCount(count: Int): String =
    if (count < 10000) count.toString() else String.format("%.1fw", count / 10000.0)
