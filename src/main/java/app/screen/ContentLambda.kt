/*
 * Implements three composable-style behaviours behind one three-argument function object chosen by
 * kind. Kind 0 builds a modifier that draws a blinking text cursor: it remembers an Animatable,
 * launches CursorAlphaEffect on it and draws through ActionLambda kind 0, which reads the same
 * Animatable as the alpha. Kind 1 moves movable content from a resolved state's slot table into
 * the current slot writer. Other kinds emit an account header column by hand through Composer
 * calls. The start and end group calls must stay balanced and in mirrored order.
 */
package app.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.account.AccountUiState
import app.core.Navigator
import app.navigation.NavigatorAction
import app.ui.TitleBar
import app.wallet.AccountData
import com.bradetor.lantaren.wallet.account.AccountScene
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is read only by kind 0, as the incoming modifier. p2 is a Composer or a SlotWriter
     * depending on kind, and p3 carries the changed flags for the account branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Cursor modifier: the cursor is drawn only while focused, with a collapsed selection
            // and a specified brush.
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1634330012)
                composer.startReplaceableGroup(-492369756)
                // On first composition the slot holds Composer.Empty, so an Animatable starting at
                // 1 is created and stored. Recompositions reuse that same instance, which lets the
                // effect and the draw lambda share one value.
                var hideProgress = composer.rememberedValue()
                if (hideProgress === Composer.Empty) {
                    hideProgress = Animatable(1.0f)
                    composer.updateRememberedValue(hideProgress)
                }
                composer.endReplaceableGroup()
                val progress = hideProgress as Animatable<*, *>
                val brush = captured1 as Brush
                // A solid brush of unspecified colour means no cursor should be shown at all.
                val shouldHide = brush is SolidColor && brush.value == Color.Unspecified
                // If any check below fails, the result stays the empty Modifier and no cursor
                // drawing is added.
                var result: Modifier = Modifier
                val state = captured2 as TextFieldState
                if (state.hasFocus) {
                    val info = captured3 as TextFieldValue
                    // Only a collapsed selection, where start equals end, shows a cursor; a range
                    // selection never does.
                    if (info.selection.collapsed && !shouldHide) {
                        // Keyed on the text and the selection, so typing or moving the caret
                        // cancels the running effect and starts a new one on the same Animatable.
                        LaunchedEffect(info.annotatedString, info.selection, CursorAlphaEffect(progress, null), composer)
                        // The slot order passed here must match what ActionLambda kind 0 casts:
                        // Animatable, offset mapping, text value, field state, brush.
                        @Suppress("UNCHECKED_CAST")
                        result = modifier.drawWithContent(
                            ActionLambda(progress, captured4 as OffsetMapping, info, state, brush, 0)
                                as ContentDrawScope.() -> Unit
                        )
                    }
                }
                composer.endReplaceableGroup()
                return result
            }
            // Moves the resolved movable content into the current group of the slot writer.
            1 -> {
                val slots = p2 as SlotWriter
                // A state captured up front is used as is; otherwise it is resolved from the
                // parent context, and a failed lookup raises a runtime error instead of continuing
                // with null.
                var resolvedState = captured1 as MovableContentState?
                if (resolvedState == null) {
                    resolvedState = (captured2 as ComposerImpl).parentContext
                        .movableContentStateResolve(captured3 as MovableContentStateReference)
                        ?: composeRuntimeError("Could not resolve state for movable content")
                }
                slots.moveIntoGroupFrom(1, resolvedState.slotTable, 2)
                return Unit
            }
            // Account header item: title bar followed by the account sections in a column.
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 16 masks to 16, so the body is skipped when the composer allows
                // skipping. Changed 17 masks to 17 and always recomposes.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val scene = captured1 as AccountScene
                val navigator = captured2 as Navigator
                val member = captured3 as State<*>
                val account = captured4 as State<*>
                composer.startReplaceableGroup(-483455358)
                val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(Modifier)
                // Emitting a UI node requires the composer's applier to be an Applier, so any
                // other applier aborts with invalidApplier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting, and on recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash is stored in a remembered slot and pushed to the node
                // only on insertion or when it differs from the stored one, which avoids redundant
                // updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                TitleBar("\u6211\u7684\u8d26\u6237", NavigatorAction(26, navigator), Color.Transparent, null, composer, 390, 8)
                val type = (member.value as AccountUiState).userInfo?.association?.type
                composer.startReplaceableGroup(6864202)
                // The association section appears only when the type equals 1. A null userInfo,
                // association or type skips it.
                if (type != null && type.toInt() == 1) {
                    val name = (member.value as AccountUiState).userInfo?.association?.name
                    val value = account.value as AccountData
                    scene.AssociationSection(
                        name,
                        value,
                        Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                        null,
                        composer,
                        32768,
                        8,
                    )
                }
                composer.endReplaceableGroup()
                // The overview and the entries both cast the account state to AccountData, so any
                // other value type throws here.
                val value = account.value as AccountData
                scene.AccountOverview(
                    value,
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    null,
                    composer,
                    4096,
                    4,
                )
                scene.AccountEntries(
                    account.value as AccountData,
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    null,
                    composer,
                    4096,
                    4,
                )
                // Closes the inner content group, then the node, then the two outer groups, in the
                // reverse order they were opened.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return Unit
            }
        }
    }
}
