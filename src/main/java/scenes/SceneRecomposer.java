/*
 * Compose calls invoke with a new composer whenever the screen's scope must redraw. For kind 13,
 * invoke calls BalanceDetailScene.balanceDetailScreen again with the scene, view model and
 * navigator captured at construction. For any other kind it draws nothing and returns Unit.
 */
package scenes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Navigator;
import app.wallet.ui.BalanceDetailViewModel;

import com.bradetor.lantaren.wallet.account.BalanceDetailScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The scenes' screen restart lambdas (merged, picked by kind): the screen is called again with what it captured. */
public final class SceneRecomposer implements Function2<Composer, Integer, Unit> {
    private final BalanceDetailScene scene;
    private final BalanceDetailViewModel viewModel;
    private final Navigator navigator;
    /**
     * Changed flags from the first call. On restart they are ORed with 1 and passed through
     * updateChangedFlags, which forces the screen to recompose.
     */
    private final int changed;
    /**
     * Second flags word, handed back unchanged.
     */
    private final int changed1;
    private final int kind;

    /** Kind 13: BalanceDetailScene.balanceDetailScreen. */
    public SceneRecomposer(BalanceDetailScene scene, BalanceDetailViewModel viewModel, Navigator navigator, int changed, int changed1, int kind) {
        this.scene = scene;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 13) {
            BalanceDetailScene.balanceDetailScreen(scene, viewModel, navigator, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        }
        return Unit.INSTANCE;
    }
}
