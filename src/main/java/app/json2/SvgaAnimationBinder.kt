package app.json2

import android.widget.ImageView
import com.bradetor.lantaren.svga.SVGAImageView

/**
 * Binds the video item held in [videoItemState] to an [SVGAImageView].
 */
class SvgaAnimationBinder(
    private val videoItemState: j0.k1_2,
    private val scaleType: ImageView.ScaleType,
    private val loops: Int,
    private val autoPlay: Boolean,
    private val onFinished: (() -> Unit)?,
) : (SVGAImageView) -> Unit {
    override fun invoke(view: SVGAImageView) {
        // The state value is expected to be an sf.r_2 or null.
        val videoItem = videoItemState.value as sf.r_2?
        if (videoItem == null) {
            // No item: drop the callback, stop and clear the view
            view.setCallback(null)
            view.stopAnimation(true)
            view.clear()
        } else if (view.currentVideoItem != videoItem) {
            view.setScaleType(scaleType)
            view.setLoops(loops)
            view.setVideoItem(videoItem)
            // Without autoPlay the new item is loaded but held paused.
            if (autoPlay) view.startAnimation() else view.pauseAnimation()
            // Endless playback (loops == 0) never finishes, so no callback is needed then
            if (loops != 0) {
                // With a null onFinished the view keeps whatever callback it had before.
                if (onFinished != null) {
                    view.setCallback(SvgaCallback(view, onFinished))
                }
            }
        }
    }
}
