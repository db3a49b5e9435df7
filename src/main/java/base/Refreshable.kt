package base

/** A scene (a home tab) that reloads its content when its host asks it to. */
interface Refreshable {
    /**
     * Called by the host whenever this tab's content is to be reloaded.
     */
    fun refresh()
}
