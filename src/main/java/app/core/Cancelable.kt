package app.core

/** A page that can be told to drop what it shows and reload (its host tab is tapped again, say). */
interface Cancelable {
    fun cancel()
}
