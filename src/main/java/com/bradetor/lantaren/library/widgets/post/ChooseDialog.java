/*
 * Builds a bottom-sheet dialog with three stacked, full-width rounded buttons labelled for
 * choosing an image, choosing a video and cancelling. The constructor keeps the two pick callbacks
 * as Function0 fields, and onCreate installs the Compose content. renderContent drives the
 * composer by hand: it opens a restart group, emits a column node, then one box node per button,
 * each with a remembered click lambda built from the dialog and a button index, and finally closes
 * the groups and registers a restart scope. Every group start must stay paired with its end in
 * this order for the composer to match slots on recomposition.
 */
package com.bradetor.lantaren.library.widgets.post;

import android.os.Bundle;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.Sizes;
import androidx.compose.material3.ComposerEmpty;
import androidx.compose.material3.LocalTextStyles;
import androidx.compose.material3.MaterialText;
import androidx.compose.material3.Typography;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;

import com.google.android.gms.internal.cast.ComposeAlignments;
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import boxes.BoxMeasure;

import app.wallet.ui2.ChooseDialogContent;
import app.wallet.ui2.ChooseDialogLambda;

import composable.ComposableLambda;

import composeutil.ComposableLambdas;

import dividers.DividerKt;

import functions.Function0;

import app.ui.samples.Intrinsics;

import lambdas.RenderUpdate;
import lambdas.VideoPickCallback;

import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.LayoutHolder;

import measure.MeasurePolicy;

import nodes.ComposeNodeSetter;

import palette.Colors;

import pickers.ImagePickCallback;

import runtime.Applier;
import app.earnings2.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;

import shapes.RoundedCorners;

import steps.ComposeSteps;

import text.TextStyle;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

import uinode.ComposeNodeFactory;
import uinode.ComposeUiNodes;

import unit.TextUnitKt;

public final class ChooseDialog extends ComposeBottomSheetDialog {
    /**
     * Callback for the image choice; the constructor assigns an ImagePickCallback here, so that
     * type must be assignable to Function0.
     */
    public final Function0 onPickImage;
    /**
     * Callback for the video choice, assigned from a VideoPickCallback in the same way.
     */
    public final Function0 onPickVideo;

    public ChooseDialog(ImagePickCallback onPickImage, VideoPickCallback onPickVideo) {
        super(0);
        this.onPickImage = onPickImage;
        this.onPickVideo = onPickVideo;
    }

    /**
     * The changed argument carries the caller's change bits for dialog; together with the
     * composer's skipping state they decide whether the whole body is emitted or skipped.
     */
    public static final void renderContent(ChooseDialog dialog, Composer composer, int changed) {
        // The cast to ComposerImpl is needed because the body reads its fields directly:
        // compoundKeyHash, applier and inserting.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group wraps the whole body, including the skip path, and endRestartGroup
        // below closes it in both cases.
        composerImpl.startRestartGroup(-2050161198);
        // Skip when the dialog instance is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(dialog) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            // Example: with changed 0 and an unchanged dialog the bits become 2, and 2 & 0xb is 2,
            // so the body is skipped when the composer is skipping; a changed dialog gives 4, and
            // 4 & 0xb is 0, so the body runs. When changed already has bits in 0xe, they are used
            // as given.
            composerImpl.skipToGroupEnd();
        } else {
            // One background color is shared by all three buttons.
            long buttonColor = ColorKt.Color(4294375417L);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The outer column is padded by 16; modifier is the empty Modifier companion that
            // every later modifier chain starts from.
            Modifier columnModifier = LayoutModifiers.padding(modifier, 16, 0.0F, 2);
            composerImpl.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = LayoutHolder.columnPolicy(Arrangement.top, ComposeAlignments.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the current composition locals are captured before the
            // node is emitted, then written into that node below.
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            ComposeNodeFactory nodeFactory = ComposeUiNodes.constructor;
            ComposableLambda columnContent = LayoutKt.materializerOf(columnModifier);
            // This check runs once and is reused before each of the four node emissions, since
            // nodes are emitted only through an Applier.
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node in this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // All four nodes receive their measure policy, composition locals and key hash through
            // these same three setters.
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
            ComposableLambdas.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeUiNodes.setCompositionLocalMap;
            ComposableLambdas.setNodeValue(composerImpl, columnLocals, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeUiNodes.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged recomposition skips the write.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeSteps.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            // This materializes the column's modifier and opens its content group; everything up
            // to the last endBoxGroups call is the column's content.
            ComposeSteps.materializeAndStart(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // dp10 is reused for corner radii, text padding and the spacer height.
            float dp10 = 10;

            // "Pick image" button, rounded at the top
            Modifier imageBackground = FoundationModifiers.background(Sizes.fillMaxWidth(ClipKt.clip(modifier,
                    RoundedCorners.cornerShape(dp10, dp10, 0.0F, 0.0F, 12))), buttonColor);
            // Each button's click lambda sits in its own replaceable group, which end(false)
            // closes right after the remember step.
            composerImpl.startReplaceableGroup(1157296644);
            boolean imageChanged = composerImpl.changed(dialog);
            Object imageClick = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposeAlignments.empty;
            // The lambda is rebuilt only when the dialog instance changed or nothing has been
            // remembered yet (the empty sentinel), so a plain recomposition keeps the same lambda
            // object.
            if (imageChanged || imageClick == empty) {
                // The second argument tells the three lambdas apart: 0 here, 1 for video and 2 for
                // cancel.
                imageClick = new ChooseDialogLambda(dialog, 0);
                composerImpl.updateRememberedValue(imageClick);
            }
            composerImpl.end(false);
            // Clickable is chained after clip and background, so it wraps the area that is already
            // clipped and colored.
            Modifier imageButton = FoundationModifiers.clickable(imageBackground, (Function0) imageClick, 7);
            composerImpl.startReplaceableGroup(733328855);
            Alignment topStart = ComposeAlignments.topStart;
            // The box aligns its content to the top start, and the text inside overrides this with
            // align(center).
            MeasurePolicy imageBoxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int imageKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap imageLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambda imageContent = LayoutKt.materializerOf(imageButton);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.setNodeValue(composerImpl, imageBoxPolicy, setMeasurePolicy);
            ComposableLambdas.setNodeValue(composerImpl, imageLocals, setLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), imageKeyHash)) {
                ComposeSteps.applyCompositeKeyHash(imageKeyHash, composerImpl, imageKeyHash, setKeyHash);
            }
            ComposeSteps.materializeAndStart(0, imageContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // BoxScopeInstance supplies align for the children of the box that was just opened.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long imageTextColor = ColorKt.Color(4284395263L);
            Alignment center = ComposeAlignments.center;
            // The label is centered in the box and padded by dp10.
            Modifier imageTextModifier = LayoutModifiers.padding(boxScope.align(modifier, center), 0.0F, dp10, 1);
            CompositionLocal typographyLocal = LocalTextStyles.typography;
            // The style starts from the theme's bodyMedium, read through the typography
            // composition local, with the font size forced to 16 sp.
            TextStyle imageTextStyle = TextStyle.copy(((Typography) composerImpl.consume(typographyLocal)).bodyMedium, 0L,
                    TextUnitKt.getSp(16), null, null, 0L, 16777213);
            MaterialText.text("选择图片", imageTextModifier, imageTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, imageTextStyle, composerImpl, 390, 0, 65528);
            // Closes the image box's groups and node before the divider is emitted as the column's
            // next child.
            ComposeSteps.endBoxGroups(composerImpl, false, true, false, false);
            // A divider separates the image and video buttons; between video and cancel a spacer
            // is used instead.
            DividerKt.horizontalDivider(null, 0.0F, Colors.divider, composerImpl, 384, 3);

            // "Pick video" button, rounded at the bottom
            Modifier videoBackground = FoundationModifiers.background(Sizes.fillMaxWidth(ClipKt.clip(modifier,
                    RoundedCorners.cornerShape(0.0F, 0.0F, dp10, dp10, 3))), buttonColor);
            // The same remember pattern as the image button, keyed on the dialog instance.
            composerImpl.startReplaceableGroup(1157296644);
            boolean videoChanged = composerImpl.changed(dialog);
            Object videoClick = composerImpl.rememberedValue();
            if (videoChanged || videoClick == empty) {
                videoClick = new ChooseDialogLambda(dialog, 1);
                composerImpl.updateRememberedValue(videoClick);
            }
            composerImpl.end(false);
            Modifier videoButton = FoundationModifiers.clickable(videoBackground, (Function0) videoClick, 7);
            // BoxMeasure.startBox receives the same two group keys and top-start alignment that
            // the image box passes to its separate calls, and it returns the box's measure policy.
            MeasurePolicy videoBoxPolicy = BoxMeasure.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
            int videoKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap videoLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambda videoContent = LayoutKt.materializerOf(videoButton);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.setNodeValue(composerImpl, videoBoxPolicy, setMeasurePolicy);
            ComposableLambdas.setNodeValue(composerImpl, videoLocals, setLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), videoKeyHash)) {
                ComposeSteps.applyCompositeKeyHash(videoKeyHash, composerImpl, videoKeyHash, setKeyHash);
            }
            ComposeSteps.materializeAndStart(0, videoContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // Text color, padding and style repeat the image button's values.
            long videoTextColor = ColorKt.Color(4284395263L);
            Modifier videoTextModifier = LayoutModifiers.padding(boxScope.align(modifier, center), 0.0F, dp10, 1);
            TextStyle videoTextStyle = TextStyle.copy(((Typography) composerImpl.consume(typographyLocal)).bodyMedium, 0L,
                    TextUnitKt.getSp(16), null, null, 0L, 16777213);
            MaterialText.text("选择视频", videoTextModifier, videoTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, videoTextStyle, composerImpl, 390, 0, 65528);
            ComposeSteps.endBoxGroups(composerImpl, false, true, false, false);
            // A spacer dp10 high separates the video button from the cancel button.
            LayoutModifiers.spacer(Sizes.height(modifier, dp10), composerImpl, 6);

            // Fully rounded "cancel" button
            Modifier cancelBackground = FoundationModifiers.background(Sizes.fillMaxWidth(ClipKt.clip(modifier,
                    RoundedCorners.allCornersShape(dp10))), buttonColor);
            composerImpl.startReplaceableGroup(1157296644);
            boolean cancelChanged = composerImpl.changed(dialog);
            Object cancelClick = composerImpl.rememberedValue();
            if (cancelChanged || cancelClick == empty) {
                // Index 2 marks the cancel lambda.
                cancelClick = new ChooseDialogLambda(dialog, 2);
                composerImpl.updateRememberedValue(cancelClick);
            }
            composerImpl.end(false);
            Modifier cancelButton = FoundationModifiers.clickable(cancelBackground, (Function0) cancelClick, 7);
            // The cancel box is opened the same way as the video box.
            MeasurePolicy cancelBoxPolicy = BoxMeasure.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
            int cancelKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap cancelLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambda cancelContent = LayoutKt.materializerOf(cancelButton);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.setNodeValue(composerImpl, cancelBoxPolicy, setMeasurePolicy);
            ComposableLambdas.setNodeValue(composerImpl, cancelLocals, setLocalMap);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), cancelKeyHash)) {
                ComposeSteps.applyCompositeKeyHash(cancelKeyHash, composerImpl, cancelKeyHash, setKeyHash);
            }
            ComposeSteps.materializeAndStart(0, cancelContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            long cancelTextColor = ColorKt.Color(4284395263L);
            Modifier cancelTextModifier = LayoutModifiers.padding(boxScope.align(modifier, center), 0.0F, dp10, 1);
            // The cancel label starts from titleLarge instead of bodyMedium; its size is still
            // forced to 16 sp, so it differs only in that style's other attributes.
            TextStyle cancelTextStyle = TextStyle.copy(((Typography) composerImpl.consume(typographyLocal)).titleLarge, 0L,
                    TextUnitKt.getSp(16), null, null, 0L, 16777213);
            MaterialText.text("取消", cancelTextModifier, cancelTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, cancelTextStyle, composerImpl, 390, 0, 65528);
            // Close the cancel box, then the column
            ComposeSteps.endBoxGroups(composerImpl, false, true, false, false);
            ComposeSteps.endBoxGroups(composerImpl, false, true, false, false);
        }
        // Closing the restart group may return a scope; the null check means no update is
        // registered when none is returned.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope receives a RenderUpdate built from the same dialog and changed value that
            // this call received.
            endRestartGroup.updateScope(new RenderUpdate(dialog, changed, 8));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; then the inherited contentReady flag is set before setContent
        // installs the content.
        super.onCreate(savedInstanceState);
        this.contentReady = true;
        // The installed composable lambda wraps a ChooseDialogContent bound to this dialog.
        setContent(ComposableLambdas.composableLambdaInstance(1856743239, new ChooseDialogContent(this, 2), true));
    }
}
