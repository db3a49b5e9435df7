/*
 * Keeps one row's arguments so Compose can run the row again when its scope is invalidated. first
 * and second are stored untyped and are cast back in invoke according to kind. One class serves
 * both rows, so the meaning of the pair follows the kind: for kind 3 the record comes first, and
 * for kind 4 the channel does.
 */
package items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.wallet.ui.ChangeType;
import app.wallet.ui.PaymentChannel;

import com.bradetor.lantaren.library.entities.DiamondRecord;
import com.bradetor.lantaren.wallet.account.DiamondDetailScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the diamond detail scene's rows: kind 3 composes DiamondRecordItem(scene, record,
 * changeType) again, kind 4 DiamondSummaryItem(scene, channel, record), with the row's changed bits.
 */
public final class SceneItemUpdater implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final DiamondDetailScene scene;
    private final Object first;
    private final Object second;

    public SceneItemUpdater(int changed, int kind, DiamondDetailScene scene, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.scene = scene;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the lowest changed bit, which forces the row to recompose instead of
        // skipping; updateChangedFlags then adapts the stored bits for this restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Every kind other than 3 takes the summary branch, and a first/second pair that does not
        // match its kind fails with ClassCastException at the casts.
        if (kind == 3) {
            DiamondDetailScene.DiamondRecordItem(scene, (DiamondRecord) first, (ChangeType) second, composer, flags);
        } else {
            DiamondDetailScene.DiamondSummaryItem(scene, (PaymentChannel) first, (DiamondRecord) second, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
