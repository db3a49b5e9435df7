/*
 * One flow collector serves three behaviours, chosen by kind. The three untyped constructor fields
 * are read differently for each kind. Kind 0 turns each chat controller state into the overlay's
 * visibility, avatar, mute icon and click handlers. Kind 1 forwards a value only when its selected
 * key differs from the last forwarded key. Kind 2 hands the value to another context through
 * ContextSwitch. Fields that don't match the kind fail with ClassCastException at the casts.
 */
package app.liveroom

import android.view.View
import com.draremex.R
import com.bradetor.lantaren.room.LantaRenOverlay
import coroutinesupport.ContextSwitch
import flows.ScanFunction
import flowsupport.EmitBlock
import imageloading.ImageLoaders
import imagerequest.ImageRequestBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import listeners.IndexedClickListener
import app.room.action.ChatControllerState
import app.room.action.RoomPresenter
import symbols.FlowSymbols
import threadcontext.ThreadContexts
import transform.AvatarTransformation
import transform.ImageTransformation

// kind 0 renders the overlay state, 1 forwards only changed values, 2 emits within another context
class LantaRenOverlayCollector(
    private val target: Any?,
    private val arg: Any?,
    private val flow: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 2 collector. Here target is the context, arg is its element count from
     * ThreadContexts, and flow is an EmitBlock wrapping the downstream collector.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContexts.countElements(context),
        EmitBlock(downstream, null),
        2,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ChatControllerState
                val room = state.room
                val overlay = target as LantaRenOverlay
                val scene = arg as com.bytedance.scene.i_2
                val lazy = flow as kotlin.Lazy<RoomPresenter>
                // The overlay shows only when the state asks for it and has a room. Otherwise it
                // is set to GONE, so it takes no layout space.
                if (state.overlayVisible && room != null) {
                    overlay.visibility = View.VISIBLE
                    val binding = overlay.binding
                    val imageView = binding.headerIv
                    val imageLoader = ImageLoaders.get(imageView.context)
                    val builder = ImageRequestBuilder(imageView.context)
                    builder.data = room.liveRoomAvatar
                    builder.target(imageView)
                    builder.transformations = arrayOf<ImageTransformation>(AvatarTransformation()).toList().toList()
                    imageLoader.enqueue(builder.build())
                    // Handlers are replaced on every emission, so they capture the latest room,
                    // presenter and mute flag.
                    binding.root.setOnClickListener(RoomEnterListener(scene, room))
                    binding.closeIv.setOnClickListener(IndexedClickListener(9, lazy))
                    binding.muteIv.setImageResource(if (state.muted) R.drawable.icon_overlay_mute2 else R.drawable.icon_overlay_mute1)
                    binding.muteIv.setOnClickListener(OverlayToggleListener(state.muted, lazy))
                } else {
                    (target as LantaRenOverlay).visibility = View.GONE
                }
            }
            1 -> {
                val fn = target as ScanFunction
                val ref = arg as Ref.ObjectRef<Any?>
                val transformed = fn.keySelector.invoke(value)
                val previous = ref.element
                // NO_VALUE marks that nothing was forwarded yet, so the first value always passes.
                // For example, with keys 1, 1, 2 only the first and third values reach the
                // downstream collector.
                if (previous === FlowSymbols.NO_VALUE || !(fn.areEquivalent.invoke(previous, transformed) as Boolean)) {
                    ref.element = transformed
                    (flow as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                val context = target as CoroutineContext
                val work = flow as suspend (Any?) -> Any?
                ContextSwitch.runInContext(context, value, arg, work)
            }
        }
    }
}
