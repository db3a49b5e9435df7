/*
 * Stores the arguments of one oh.v_2.w call and replays them through render when invoked. The
 * composer comes from the caller, and every other value comes from the fields.
 */
package app.json2

import android.widget.ImageView

class ImageRenderer(
    private val imageUrl: String,
    private val modifier: u0.m_2,
    private val placeholder: Any?,
    private val loops: Int,
    private val scaleType: ImageView.ScaleType,
    private val autoPlay: Boolean,
    private val clearsAfterStop: Boolean,
    private val onFinished: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
) : (j0.j_2, Int) -> Unit {

    fun render(composer: j0.j_2, changed: Int) {
        // The changed parameter is not read here. The stored changedFlags, with its lowest bit set
        // (6 becomes 7), is what reaches ua.a_2.Z0.
        val flags = changedFlags
        when (variant) {
            0 -> oh.v_2.w(imageUrl, modifier, placeholder, loops, scaleType, autoPlay, clearsAfterStop, onFinished, composer, ua.a_2.Z0(flags or 1), defaultFlags)
            else -> oh.v_2.w(imageUrl, modifier, placeholder, loops, scaleType, autoPlay, clearsAfterStop, onFinished, composer, ua.a_2.Z0(flags or 1), defaultFlags)
        }
    }

    override fun invoke(composer: j0.j_2, changed: Int) {
        when (variant) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
