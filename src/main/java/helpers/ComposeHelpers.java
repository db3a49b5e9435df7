package helpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Updater;

/**
 * The composer steps of a layout node (Column, Row) that the decompiled Java dialogs (SexDialog) call
 * in one piece, as the Compose compiler inlines them.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Closes the defaults group, opens the replaceable group key and returns its remembered slot value. */
    public static Object endDefaultsAndRemember(Composer composer, int key) {
        // endDefaults comes before the group opens. The value returned is Composer.Empty when
        // nothing has been remembered in this slot yet.
        composer.endDefaults();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Writes the node's composite key hash (the caller checked that it changed). */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setKeyHash) {
        // The hash is stored in the slot first, then applied to the node through setKeyHash.
        composer.updateRememberedValue(hash);
        composer.apply(value, setKeyHash);
    }

    /** Opens a Row: its group rowKey, its measure policy, then the layout group layoutKey. */
    public static MeasurePolicy startRowPolicy(Composer composer, int rowKey, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(rowKey);
        // The policy is remembered inside rowKey's group on composer, while layoutKey opens on
        // layoutComposer.
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    /** Runs the node's modifier materializer with the updater. */
    public static void invoke(Function3 materializer, Updater updater, Composer composer, int changed) {
        // The materializer receives updater.skippable(), not the Updater itself.
        materializer.invoke(updater.skippable(), composer, changed);
    }

    /** Runs the node's modifier materializer, then opens the content group key. */
    public static void invokeContent(int changed, Function3 materializer, Updater updater, Composer composer, int key) {
        invoke(materializer, updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes a layout node: its content group, the node, the layout group and the Row/Column group. */
    public static void endLayout(Composer composer, boolean contentIsNode, boolean node, boolean layoutIsNode, boolean outerIsNode) {
        // Groups close in reverse order of opening: content group, then the node (only when node
        // is true), then the layout group, then the Row/Column group.
        composer.endReplaceableGroup();
        if (node) {
            composer.endNode();
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** A Spacer of the given height (dp), then closes the layout node around it (endLayout). */
    public static void spacerAndEnd(Modifier modifier, float height, Composer composer, int changed, boolean contentIsNode, boolean node, boolean layoutIsNode, boolean outerIsNode) {
        // height is in dp. The Spacer is composed inside the content group, so it must come before
        // endLayout.
        SpacerKt.Spacer(androidx.compose.foundation.layout.PostsSizes.height(modifier, height), composer, changed);
        endLayout(composer, contentIsNode, node, layoutIsNode, outerIsNode);
    }
}
