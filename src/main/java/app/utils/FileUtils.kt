package app.utils

import java.io.File

/** Files as the cache view model clears them. */
object FileUtils {
    /** Deletes what dir holds (files and folders, all the way down); dir itself stays. A null dir is nothing to do. */
    @JvmStatic
    fun delete(dir: File?) {
        // listFiles gives null for a non-directory or an unreadable dir, so nothing is deleted
        // then.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
