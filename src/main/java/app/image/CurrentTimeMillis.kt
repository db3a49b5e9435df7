/*
 * Supplies the current wall-clock time in milliseconds as a Function0.
 */
package app.image

internal object CurrentTimeMillis: Function0<Long?> {
    override fun invoke(): Long {
        return java.lang.System.currentTimeMillis()
    }
}
