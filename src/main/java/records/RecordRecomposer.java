/*
 * Re-runs one of two record rows of the balance detail screen when Compose restarts it: the
 * constructor captures the row's arguments, and each invoke with a composer calls the matching
 * static row function again with them. The kind field picks the row: 27 for the reward row, 17 for
 * the withdrawal row. The four-argument constructor passes null for the state and navigator and 0
 * for changed1, none of which the reward row receives. Any other kind makes invoke return Unit
 * without drawing.
 */
package records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Navigator;
import app.wallet.ui.WithdrawStatus;

import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord;
import com.bradetor.lantaren.wallet.account.BalanceDetailScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The record rows' restart lambdas (merged, picked by kind): each calls its row again with what it
 * captured when the state the row read changes.
 */
public final class RecordRecomposer implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final BalanceDetailScene scene;
    private final WithdrawStatus itemState;
    private final IncomeWithdrawalRecord record;
    private final Navigator navigator;
    private final int changed;
    private final int changed1;

    /** Kind 27: BalanceDetailScene.rewardRecordItem. */
    public RecordRecomposer(BalanceDetailScene scene, IncomeWithdrawalRecord record, int changed, int kind) {
        this(scene, null, record, null, changed, 0, kind);
    }

    /** Kind 17: BalanceDetailScene.withdrawalRecordItem. */
    public RecordRecomposer(BalanceDetailScene scene, WithdrawStatus itemState, IncomeWithdrawalRecord record, Navigator navigator, int changed, int changed1, int kind) {
        this.kind = kind;
        this.scene = scene;
        this.itemState = itemState;
        this.record = record;
        this.navigator = navigator;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed goes through updateChangedFlags, with its low bit set first; changed1
        // reaches the withdrawal row as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 27) {
            BalanceDetailScene.rewardRecordItem(scene, record, composer, flags);
        } else if (kind == 17) {
            BalanceDetailScene.withdrawalRecordItem(scene, itemState, record, navigator, composer, flags, changed1);
        }
        return Unit.INSTANCE;
    }
}
