/*
 * Compose keeps this lambda for DiamondDetailScreen's scope. When that scope is invalidated,
 * invoke calls the screen again with a new composer and the captured scene, view model and
 * navigator, so the redraw needs no new lookup.
 */
package scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Navigator;
import app.wallet.ui.DiamondDetailViewModel;

import com.bradetor.lantaren.wallet.account.DiamondDetailScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the diamond detail screen (kind 15): DiamondDetailScreen again with the resolved view model and navigator. */
public final class SceneScreenUpdater implements Function2<Composer, Integer, Unit> {
    private final DiamondDetailScene scene;
    private final DiamondDetailViewModel viewModel;
    private final Navigator navigator;
    private final int changed;
    /**
     * Bitmask of the parameters that took their default values. It is handed back so the restarted
     * call defaults the same ones.
     */
    private final int defaults;
    private final int kind;

    public SceneScreenUpdater(DiamondDetailScene scene, DiamondDetailViewModel viewModel, Navigator navigator, int changed, int defaults, int kind) {
        this.scene = scene;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 into changed marks the restart as forced before updateChangedFlags adjusts the
        // per-parameter bits.
        DiamondDetailScene.DiamondDetailScreen(scene, viewModel, navigator, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
