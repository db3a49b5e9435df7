package app.helper

import android.app.ActivityThread
import android.app.Application

/** The running application, for view models that touch its directories (CacheViewModel). */
object ViewModelHelper {
    /**
     * Reads the application through ActivityThread instead of a Context passed in.
     */
    @JvmStatic
    fun getApplication(): Application = ActivityThread.currentApplication()
}
