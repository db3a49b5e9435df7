package util

/**
 * Values by key that the scenes of one navigation scene share (the room's view models under
 * "liveVM", "userVM", ...); unlike a saved-state handle it takes any object. Java callers use
 * a (get), b (set) and c (remove).
 */
class SharedValues {
    /**
     * Every access locks this map, so scenes on different threads can share it.
     */
    private val values = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = synchronized(values) { values[key] as T? }

    operator fun set(key: String, value: Any?) = synchronized(values) { values[key] = value }

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: String): T? = synchronized(values) { values.remove(key) as T? }

    fun a(key: String): Any? = get<Any>(key)

    fun b(key: String, value: Any?) = set(key, value)

    /**
     * Drops the removed value; use remove to get it back.
     */
    fun c(key: String) {
        remove<Any>(key)
    }
}
