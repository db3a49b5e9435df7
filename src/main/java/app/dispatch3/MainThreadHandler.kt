/*
 * Creates Handlers whose messages are asynchronous, so sync barriers do not hold them back,
 * choosing by API level between the public static factory and the hidden constructor through
 * reflection; the object's init builds one such handler for the main looper.
 */
package app.dispatch3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainThreadHandler {

    const val INITIAL_STATE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper context once; any failure leaves it null.
        val mainContext: d_2? = runCatching { c_2(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // If api version >= 28. Use [Handler.createAsync]
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method: Method = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            // The receiver is null because createAsync is static.
            method.invoke(null, looper) as Handler
        } else {
            try {
                val constructor: Constructor<Handler> = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // No callback is passed, and true asks for asynchronous messages.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Without that constructor, the handler posts ordinary synchronous messages.
                Handler(looper)
            }
        }
    }

}
