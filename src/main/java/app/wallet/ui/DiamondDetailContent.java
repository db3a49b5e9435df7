package app.wallet.ui;

import androidx.compose.runtime.Composer;

import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.wallet.account.DiamondDetailScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DiamondDetailScene's content lambda (what its onCreate sets): the themed surface around the screen
 * (DiamondDetailContent.kt), with the composer passed on; kind 2 as the scene makes it.
 */
public final class DiamondDetailContent implements Function2<Composer, Integer, Unit> {
    private final ComposeScene scene;
    private final int kind;

    public DiamondDetailContent(ComposeScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Unlike BalanceDetailContent, kind is not passed on, because DiamondDetailContent takes
        // only the scene. The cast throws for any other scene type.
        DiamondDetailContentKt.DiamondDetailContent((DiamondDetailScene) scene, composer, 0);
        return Unit.INSTANCE;
    }
}
