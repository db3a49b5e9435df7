package e6

/** The value as JSON (NavUtils.toJson), under the name the click handlers read (a post handed to the video page). */
val Any.json: String get() = app.util.NavUtils.toJson(this)

/** The array's elements in a new ArrayList (a Bundle's string list). */
fun <T> Array<out T>.toArrayList(): ArrayList<T> = ArrayList(asList())
