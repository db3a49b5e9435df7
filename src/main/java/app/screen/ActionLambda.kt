/*
 * Bundles several unrelated behaviours into one function object, and the kind value picks which
 * one runs. Kind 0 draws a text cursor inside a draw scope. Kinds 1 and 2 build disposable effects
 * that either show a popup or install a window insets listener. Other kinds pass an input stream
 * to a loader. The five captured slots are untyped, and each branch casts them to the types it
 * expects, so the constructor call must fill the slots in the order that kind reads them.
 */
package app.screen

import android.view.Window
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import app.chat.ImeInsetsListener
import app.chat.WindowInsetsReset
import app.loader.LoaderCallback
import app.loader.LoaderHolder
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import kotlin.jvm.internal.Lambda

/**
 * A value of the wrong type in any slot fails only later, with a ClassCastException when invoke
 * runs.
 */
class ActionLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores backBehavior in captured1, the window in captured2, the scope in captured3 and the
     * two states in captured4 and captured5, then fixes kind at 2, matching the casts in the
     * insets branch.
     */
    constructor(
        containerView: Window,
        target: CoroutineScope,
        maskAlpha: MutableState<*>,
        imeVisible: MutableState<*>,
        backBehavior: Animatable<*, *>,
    ) : this(backBehavior, containerView, target, maskAlpha, imeVisible, 2)

    /**
     * The scope argument is never read. Kind 1 takes the popup branch, and every other kind falls
     * into the insets branch.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            // Shows the popup window and applies its current parameters.
            1 -> {
                val effect = captured1 as PopupLayout
                // The view is attached with the params it already holds, and updateParameters then
                // applies the captured callback (which may be null), properties, string and
                // direction.
                effect.windowManager.addView(effect, effect.params)
                @Suppress("UNCHECKED_CAST")
                effect.updateParameters(
                    captured2 as Function0<Unit>?,
                    captured3 as PopupProperties,
                    captured4 as String,
                    captured5 as LayoutDirection,
                )
                return object : DisposableEffectResult {
                    override fun dispose() {
                        // Disposal tears down the composition first and then dismisses the popup,
                        // the reverse of the setup order.
                        effect.disposeComposition()
                        effect.dismiss()
                    }
                }
            }
            // Installs an insets listener on the window's decor view.
            else -> {
                val target = captured3 as CoroutineScope
                val maskAlpha = captured4 as MutableState<*>
                val imeVisible = captured5 as MutableState<*>
                val backBehavior = captured1 as Animatable<*, *>
                val listener = ImeInsetsListener(target, maskAlpha, imeVisible, backBehavior)
                val containerView = captured2 as Window
                // A view holds a single apply-insets listener, so this replaces any listener set
                // earlier on the decor view.
                containerView.decorView.setOnApplyWindowInsetsListener(listener)
                return WindowInsetsReset(containerView, 0)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Draws the text cursor on top of the content.
            0 -> {
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // Clamps the animated value to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0. At 0
                // the cursor is fully faded and nothing is drawn.
                val maskAlpha = ((captured1 as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (maskAlpha != 0.0f) {
                    val anchorState = captured2 as OffsetMapping
                    val selection = (captured3 as TextFieldValue).selection
                    // The selection start is an index in the original text, while the layout
                    // result describes the transformed text, so the index is mapped first.
                    val index = anchorState.originalToTransformed(selection.start)
                    val current = (captured4 as TextFieldState).layoutResult?.value?.getCursorRect(index)
                        ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    val thumbWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                    val inset = thumbWidth / 2
                    val maxX = drawScope.size.width - inset
                    // Example: with a 2 px thickness the inset is 1. A cursor rect whose left is
                    // 99 in a 100 px field gives 100, which is capped to 99, so the stroke centred
                    // on x never extends past the right edge.
                    val leftX = (current.left + inset).coerceAtMost(maxX)
                    drawScope.drawLine(
                        captured5 as Brush,
                        Offset(leftX, current.top),
                        Offset(leftX, current.bottom),
                        thumbWidth,
                        alpha = maskAlpha,
                    )
                }
                return Unit
            }
            1 -> return disposableEffect(p1 as DisposableEffectScope)
            2 -> return disposableEffect(p1 as DisposableEffectScope)
            // Hands the opened stream to the loader.
            else -> {
                // Any kind other than 0, 1 and 2 reaches this branch, and p1 must be an
                // InputStream.
                val stream = p1 as InputStream
                val loader = captured1 as LoaderHolder
                val key = captured2 as String?
                val loaderCallback = captured3 as LoaderCallback
                // The key and the last argument may be null; false is passed as a fixed fourth
                // argument.
                loader.load(stream, key, loaderCallback, false, captured5 as String?)
                return Unit
            }
        }
    }
}
