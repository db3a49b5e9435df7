package core

import android.app.ActivityThread
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: MMKV's default instance. The first commit has no other
 * MMKV.initialize call, so MMKV is initialised here, once per application, with the running
 * application (its files dir holds the store).
 */
object KvStore {
    private var initialisedFor: Any? = null

    /**
     * Every access holds the lock, so two threads cannot both initialise; identity comparison
     * re-initialises only for a different application object.
     */
    @JvmStatic
    val mmkv: MMKV
        get() = synchronized(this) {
            val app = ActivityThread.currentApplication()
            if (initialisedFor !== app) {
                MMKV.initialize(app)
                initialisedFor = app
            }
            MMKV.defaultMMKV()
        }

    @JvmStatic
    fun getDefault(): MMKV = mmkv

    /** The same store, under the name SubmitValidator calls. */
    @JvmStatic
    fun storage(): MMKV = mmkv
}
