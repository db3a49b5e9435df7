package app.wallet.ui;

import androidx.compose.runtime.Composer;

import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.wallet.account.BalanceDetailScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * BalanceDetailScene's content lambda (what its onCreate sets): BalanceDetailContent(scene, kind) with the
 * composer passed on; kind 2 is the themed surface around the screen.
 */
public final class BalanceDetailContent implements Function2<Composer, Integer, Unit> {
    private final ComposeScene scene;
    private final int kind;

    public BalanceDetailContent(ComposeScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The scene is cast back to BalanceDetailScene, so a scene of any other type throws here.
        // The changed flags that come in are dropped, and 0 is passed on.
        BalanceDetailContentKt.BalanceDetailContent((BalanceDetailScene) scene, kind, composer, 0);
        return Unit.INSTANCE;
    }
}
