package app.screens

/** The title tabs' labels as a list. */
object NavUtils {
    /**
     * asList wraps the array without copying, so later writes to items show in the list.
     */
    @JvmStatic
    fun listOfItems(items: Array<String>): List<String> = items.asList()
}
