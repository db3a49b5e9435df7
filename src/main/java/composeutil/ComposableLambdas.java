/*
 * Each static method here forwards unchanged to a compose.ComposeSupport method and returns its
 * result, so behaviour changes belong there. The class keeps no state and needs no order of calls.
 */
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import compose.ComposeSupport;

/** The composer steps the diamond detail scene calls under these names (compose.ComposeSupport's). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static void invalidApplier() {
        ComposeSupport.invalidApplier();
    }

    /**
     * Writes value through setter only when the composer is inserting or when the remembered value
     * differs by equals.
     */
    public static void set(Composer composer, Object value, Function2 setter) {
        ComposeSupport.updateNode(composer, value, setter);
    }

    public static ComposableLambda rememberLambda(Composer composer, int key, Object block) {
        // ComposeSupport declares Function2 as the result type, so the result is cast back to
        // ComposableLambda for the scene.
        return (ComposableLambda) ComposeSupport.rememberComposableLambda(composer, key, block);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return ComposeSupport.collectAsState(flow, composer);
    }

    public static ComposableLambda lambdaInstance(int key, Object block, boolean tracked) {
        return ComposeSupport.composableLambdaInstance(key, block, tracked);
    }
}
