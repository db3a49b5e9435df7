/*
 * Gathers several unrelated callbacks behind one class and holds the process-wide ImageLoader.
 * getImageLoader builds the loader once under a lock on INSTANCE. It takes its settings from
 * imageLoaderSource, or else from an application context that implements id.c_2, and then clears
 * the source. isValidUtf8 is a separate checker over a byte prefix. The remaining overrides serve
 * Compose views, a Divider composable and other interfaces, and they share no state with the
 * loader code.
 */
package app.image2

import app.account.ui.m0_2
import app.account.ui.n0_2
import app.account.ui.p_2
import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import androidx.compose.material3.c1_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.i2_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.k2_2
import androidx.lifecycle.v_2
import com.google.android.gms.internal.cast.i6_2
import com.google.android.gms.internal.cast.u4_2
import app.screen.f1_2
import f8.d0_2
import f8.r_2
import app.earnings2.c2_2
import app.earnings2.z_2
import kotlin.jvm.internal.w_2
import app.core.t_2
import coroutine.pipeline.j0_2
import app.compose.q_2
import http.headers.g0_2

class ImageLoaderProvider() : a0.h_2, n0_2, c9.g_2, z1.d_2, j2_2, z3.b_2, eb.d_2, u4_2 {

    /**
     * Discards its argument and gives the same object as the no-argument constructor.
     */
    constructor(ignored: Any?) : this()

    companion object {
        // Set by getImageLoader on first success; once it is non-null, later calls return it
        // without taking the lock.
        @JvmField
        var imageLoader: ImageLoader? = null

        // Optional settings source, read before the application context; getImageLoader sets it
        // back to null after any build.
        @JvmField
        var imageLoaderSource: id.c_2? = null

        // Also the monitor that getImageLoader synchronizes on.
        @JvmField
        val INSTANCE = ImageLoaderProvider()

        @JvmField
        val INSTANCE_D = ImageLoaderProvider()

        @JvmField
        val INSTANCE_E = ImageLoaderProvider()

        @JvmField
        val INSTANCE_F = ImageLoaderProvider()

        @JvmField
        val INSTANCE_G = ImageLoaderProvider()

        @JvmField
        val INSTANCE_H = ImageLoaderProvider()

        @JvmField
        val INSTANCE_I = ImageLoaderProvider()

        @JvmField
        val INSTANCE_J = ImageLoaderProvider()

        @JvmField
        val INSTANCE_K = ImageLoaderProvider()

        @JvmField
        val INSTANCE_L = ImageLoaderProvider()

        @JvmField
        val INSTANCE_M = ImageLoaderProvider()

        @JvmField
        val INSTANCE_N = ImageLoaderProvider()

        @JvmField
        val INSTANCE_O = ImageLoaderProvider()

        @JvmField
        val INSTANCE_P = ImageLoaderProvider()

        @JvmField
        val INSTANCE_Q = ImageLoaderProvider()

        @JvmField
        val INSTANCE_R = ImageLoaderProvider()

        @JvmField
        val INSTANCE_S = ImageLoaderProvider()

        @JvmField
        val INSTANCE_T = ImageLoaderProvider()

        @JvmField
        val INSTANCE_U = ImageLoaderProvider()

        @JvmField
        val INSTANCE_V = ImageLoaderProvider()

        @JvmField
        val INSTANCE_W = ImageLoaderProvider()

        @JvmField
        val INSTANCE_X = ImageLoaderProvider()

        @JvmField
        val INSTANCE_Y = ImageLoaderProvider()

        @JvmField
        val INSTANCE_Z = ImageLoaderProvider()

        @JvmField
        val INSTANCE_A = ImageLoaderProvider()

        @JvmField
        val INSTANCE_B = ImageLoaderProvider()

        // Returns whether bytes[0 until length] is well-formed UTF-8. length must not exceed
        // bytes.size, and a length of 0 gives true. Bytes are signed, so continuation bytes
        // 0x80..0xBF read as -128..-65, which is why each trailing byte is tested with <= -65.
        @JvmStatic
        fun isValidUtf8(length: Int, bytes: ByteArray): Boolean {
            var index = 0
            // Fast path: skips the leading run of ASCII bytes, which are non-negative.
            while (index < length && bytes[index] >= 0) {
                index++
            }
            while (index < length) {
                var next = index + 1
                val lead = bytes[index].toInt()
                if (lead < 0) {
                    if (lead < -32) {
                        // Two-byte sequence.
                        if (next >= length) {
                            return false
                        }
                        // Leads -64 and -63 (0xC0, 0xC1) can only encode overlong forms, so valid
                        // two-byte leads start at -62.
                        if (lead >= -62) {
                            index = next + 1
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                        return false
                    }
                    if (lead < -16) {
                        // Three-byte sequence.
                        if (next < length - 1) {
                            val last = next + 1
                            val second = bytes[next].toInt()
                            // Lead -32 (0xE0) needs a second byte of at least 0xA0 to rule out
                            // overlong forms, and lead -19 (0xED) needs one below 0xA0 to exclude
                            // surrogates.
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                index = last + 1
                                if (bytes[last] <= -65) {
                                    continue
                                }
                            }
                            return false
                        }
                    } else if (next < length - 2) {
                        // Four-byte sequence.
                        val thirdIndex = next + 1
                        val second = bytes[next].toInt()
                        // Placing the lead in the top bits and adding second + 112 leaves 0 after
                        // shr 30 only for code points U+10000..U+10FFFF. Example: lead 0xF0 with
                        // second 0x80 sums to -16, shr 30 gives -1, and the overlong form is
                        // rejected; leads 0xF5 and above give non-zero results.
                        if (second <= -65 && second + 112 + (lead shl 28) shr 30 == 0) {
                            val fourthIndex = thirdIndex + 1
                            if (bytes[thirdIndex] <= -65) {
                                next = fourthIndex + 1
                                if (bytes[fourthIndex] <= -65) {
                                    index = next
                                    continue
                                }
                            }
                        }
                        return false
                    }
                    // The sequence is cut off by the end of the input.
                    i6_2.a
                    // Reached only when a three- or four-byte sequence runs past length. Every
                    // state other than -1 keeps the negative lead byte in its low eight bits, so
                    // state is never 0 and a cut-off sequence always returns false.
                    val remaining = length - next
                    val leadByte = bytes[next - 1].toInt()
                    val state = when (remaining) {
                        0 -> if (leadByte <= -12) leadByte else -1
                        1 -> {
                            val second = bytes[next].toInt()
                            if (leadByte <= -12 && second <= -65) (second shl 8) xor leadByte else -1
                        }
                        2 -> {
                            val second = bytes[next].toInt()
                            val third = bytes[next + 1].toInt()
                            if (leadByte <= -12 && second <= -65 && third <= -65) {
                                (second shl 8) xor leadByte xor (third shl 16)
                            } else {
                                -1
                            }
                        }
                        else -> throw AssertionError()
                    }
                    return state == 0
                }
                index = next
            }
            return true
        }

        @JvmStatic
        fun getImageLoader(context: Context): ImageLoader {
            return imageLoader ?: synchronized(INSTANCE) {
                imageLoader ?: run {
                    val source = imageLoaderSource ?: context.applicationContext as? id.c_2
                    val loader = if (source != null) {
                        // When a source is found, the builder gets source.a rather than the
                        // context argument.
                        val builder = ImageLoaderBuilder(source.a)
                        val client = t_2.b.value as g0_2
                        builder.callFactory = tg.b_2(client)
                        val interceptors = ArrayList<Any>()
                        val mappers = ArrayList<Any>()
                        val keyers = ArrayList<Any>()
                        val fetchers = ArrayList<Any>()
                        val decoders = ArrayList<Any>()
                        // Decoders are added in this order: the first depends on whether the
                        // platform is API 28 or newer, and d0_2 follows it.
                        decoders.add(if (Build.VERSION.SDK_INT >= 28) f8.u_2() else r_2())
                        decoders.add(d0_2())
                        val keyer = qd.j_2()
                        // Only Uri keys get the custom keyer, while interceptors, mappers and
                        // fetchers stay empty lists.
                        keyers.add(tg.f_2(keyer, Uri::class.java))
                        builder.componentRegistry = ComponentRegistry(
                            e6.c_2.h2(interceptors),
                            e6.c_2.h2(mappers),
                            e6.c_2.h2(keyers),
                            e6.c_2.h2(fetchers),
                            e6.c_2.h2(decoders)
                        )
                        builder.build()
                    } else {
                        ImageLoaderBuilder(context).build()
                    }
                    imageLoaderSource = null
                    imageLoader = loader
                    loader
                }
            }
        }
    }

    override fun a(text: u1.e_2): m0_2 = m0_2(text, p_2.a)

    /**
     * Returns a disposer for a Compose view. An attached view is tied to its tree's lifecycle at
     * once and throws if no lifecycle owner is set. A detached view gets an attach-state listener
     * instead.
     */
    override fun b(view: AbstractComposeView): eh.a_2 {
        if (view.isAttachedToWindow) {
            val viewTreeLifecycleOwner: v_2 = f1_2.x0(view)
                ?: throw IllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
            return k2_2.o(view, viewTreeLifecycleOwner.lifecycle)
        }
        // The holder is created empty and filled only after the listener exists, because the
        // listener is built with a reference to it.
        val disposer = w_2()
        val listener = i2_2(view, disposer, 0)
        view.addOnAttachStateChangeListener(listener)
        disposer.a = androidx.compose.ui.platform.u_2(view, 2, listener)
        return j0_2(23, disposer)
    }

    /**
     * changed holds three bits per parameter (modifier 0xe, thickness 0x70, color 0x380), and
     * defaults holds one bit per parameter (1, 2, 4).
     */
    fun Divider(modifier: u0.m_2, thickness: Float, color: Long, composer: j0.j_2, changed: Int, defaults: Int) {
        var thicknessValue = thickness
        var colorValue = color
        val composerImpl = composer as z_2
        composerImpl.n0(1454716052)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue: u0.m_2
        if (modifierDefault != 0) {
            dirty = changed or 6
            modifierValue = modifier
        } else if ((changed and 0xe) == 0) {
            modifierValue = modifier
            // 4 is recorded when g(modifier) returns true and 2 otherwise; thickness and color use
            // 32/16 and 256/128 in the same way.
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            modifierValue = modifier
            dirty = changed
        }
        val thicknessDefault = defaults and 2
        if (thicknessDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.d(thicknessValue)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.f(colorValue)) 256 else 128)
        }
        // 0x2db keeps bit 0 plus the lowest and highest bit of each slot, and 146 requires only
        // the lowest bit in every slot, so 2, 6, 16, 0x30 and 128 all pass. Example: with changed
        // = 0, defaults = 0 and every check false, dirty is 2 | 16 | 128 = 146, and the body is
        // skipped if K() is also true.
        if ((dirty and 0x2db) == 146 && composerImpl.K()) {
            composerImpl.h0()
        } else {
            composerImpl.j0()
            if ((changed and 1) != 0 && !composerImpl.I()) {
                composerImpl.h0()
            } else {
                // Defaults are filled in only on this path; both h0() paths leave the passed-in
                // values unchanged.
                if (modifierDefault != 0) {
                    modifierValue = u0.j_2.c
                }
                if (thicknessDefault != 0) {
                    thicknessValue = i0.i_2.a
                }
                if ((defaults and 4) != 0) {
                    val colorScheme =
                        composerImpl.m(androidx.compose.material3.m_2.a) as androidx.compose.material3.l_2
                    i0.i_2.a
                    colorValue = androidx.compose.material3.m_2.c(colorScheme, 20)
                }
            }
            composerImpl.w()
            // The modifier chain nests modifierValue, then thickness, then color, and is passed to
            // q_2.a.
            q_2.a(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.f(modifierValue),
                        thicknessValue
                    ),
                    colorValue
                ),
                composerImpl,
                0
            )
        }
        // When z() yields a scope, it receives a c1_2 holding this object, the resolved values and
        // the original changed and defaults flags.
        val restartScope: c2_2? = composerImpl.z()
        if (restartScope != null) {
            restartScope.b(c1_2(this, modifierValue, thicknessValue, colorValue, changed, defaults, 0))
        }
    }

    override fun d(scene: com.bytedance.scene.i_2): Boolean = true

    override fun onSuccess(result: Any?) {
        val bundle: BaseBundle = result as Bundle
        bundle.getLong("com.google.android.gms.cast.FLAG_MEDIA_ROUTE_DIALOG_UPDATE_DEVICES_DELAY_MS", 300L)
        bundle.getLong("com.google.android.gms.cast.FLAG_MEDIA_ROUTE_DIALOG_DISCOVERY_TIMEOUT_MS", 10000L)
        bundle.getLong("com.google.android.gms.cast.FLAG_MEDIA_ROUTE_DIALOG_ZERO_DEVICE_TIMEOUT_MS", 6000L)
        bundle.getBoolean("com.google.android.gms.cast.FLAG_MEDIA_ROUTE_DIALOG_ENABLE_WIFI_WARNING", false)
    }
}
