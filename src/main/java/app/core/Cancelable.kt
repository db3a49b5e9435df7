package app.core

/**
 * A home tab's scene that the tab host (HomeScene) asks to act again when its tab is chosen while
 * it already shows (MessageScene reloads its conversations, PostListScene its feed).
 */
interface Cancelable {
    /**
     * Called when the tab is chosen again while it already shows.
     */
    fun cancel()
}
