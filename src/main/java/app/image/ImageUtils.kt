/*
 * Groups independent helpers for closing streams, MIME lookup from a path, a per-view
 * RequestManager kept in a view tag, the cache directory and dimension bounds. The bitmap config
 * values are fixed once in init from the API level, and the methods share no state.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.u_2
import app.request.RequestManager
import app.seats.SeatHolder
import app.size.PixelDimension
import app.text.StringHelpers
import com.draremex.R
import java.io.Closeable
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.k_2

internal object ImageUtils {
    /**
     * Set only in init: API 26 and later allow ARGB_8888 and RGBA_F16 and default to HARDWARE,
     * while older levels allow and default to ARGB_8888.
     */
    val SUPPORTED_CONFIGS: Array<Bitmap.Config?>;
    val DEFAULT_CONFIG: Bitmap.Config;
    val EMPTY_TAGS: SeatHolder

    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        // RuntimeExceptions are rethrown and only checked exceptions from close are swallowed;
        // Errors pass through untouched.
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun getMimeType(map: MimeTypeMap?, str: String?): String? {
        // Null or blank input returns null before the map is used, so a null map fails through !!
        // only for a non-blank string.
        if (str == null || StringHelpers.isBlank(str)) {
            return null
        }
        // Cuts at '#' and then at '?', keeps the text after the last '/' and then after the last
        // '.', falling back to an empty extension when there is no dot; dir/img.v2.PNG?x=1#f gives
        // PNG.
        val withoutFragment = StringHelpers.substringBefore(str, '#')
        val withoutQuery = StringHelpers.substringBefore(withoutFragment, '?')
        return map!!.getMimeTypeFromExtension(
            StringHelpers.substringAfterLast(
                StringHelpers.substringAfterLast(withoutQuery, '/', withoutQuery),
                '.',
                ""
            )
        )
    }

    @JvmStatic
    fun getRequestManager(view: View): RequestManager {
        // The tag is read once without a lock and again under the view's monitor, so two racing
        // threads cannot both create a manager; a new one is registered as an attach-state
        // listener and stored in the tag.
        var manager = view.getTag(R.id.coil_request_manager) as? RequestManager
        if (manager == null) {
            synchronized(view) {
                manager = view.getTag(R.id.coil_request_manager) as? RequestManager
                    ?: RequestManager(view).also {
                        view.addOnAttachStateChangeListener(it)
                        view.setTag(R.id.coil_request_manager, it)
                    }
            }
        }
        return manager!!
    }

    @JvmStatic
    fun getCacheDirectory(context: Context): File {
        val file = context.getCacheDir() ?: throw IllegalStateException(
            ("cacheDir == null").toString()
        )
        file.mkdirs()
        return file
    }

    // Pixel dimensions give their own size; otherwise the scale picks the smallest or largest int.
    @JvmStatic
    fun getBoundValue(dimension: k_2, scale: Int): Int {
        if (dimension is PixelDimension) {
            return dimension.px
        }
        // Scale 1 gives Int.MIN_VALUE and 2 gives Int.MAX_VALUE; 0 throws NullPointerException and
        // any other value throws u_2.
        if (scale == 0) {
            throw NullPointerException()
        } else if (scale - 1 == 0) {
            return Int.MIN_VALUE
        } else {
            if (scale - 1 == 1) {
                return Int.MAX_VALUE
            }
            throw u_2()
        }
    }

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            SUPPORTED_CONFIGS = arrayOf<Bitmap.Config?>(
                Bitmap.Config.ARGB_8888,
                Bitmap.Config.RGBA_F16
            )
        } else {
            SUPPORTED_CONFIGS =
                arrayOf<Bitmap.Config?>(Bitmap.Config.ARGB_8888)
        }
        if (Build.VERSION.SDK_INT >= 26) {
            DEFAULT_CONFIG = Bitmap.Config.HARDWARE
        } else {
            DEFAULT_CONFIG = Bitmap.Config.ARGB_8888
        }
        // The list has capacity 20 but no elements, so SeatHolder receives an empty array.
        EMPTY_TAGS = SeatHolder(ArrayList<String?>(20).toTypedArray())
    }
}
