/*
 * Coroutine body that requests data for the current wealth-rank tab if that tab's list is still
 * empty. It reads the tab index from tabState and the lists from tabsFlow, then dispatches a
 * PullRefreshTabEvent to the scene's view model. create copies the four captured values into a
 * fresh instance, and invoke builds one and runs it straight away.
 */
package app.earnings;

import androidx.compose.runtime.State;

import com.bradetor.lantaren.mine.anchor.WealthRankScene;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import pager.RoleProvider;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class FetchTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RoleProvider tabState;

    public final String tabKey;

    public final WealthRankScene scene;

    public final State tabsFlow;


    public FetchTabCoroutine(RoleProvider roleProvider, String tabKey, WealthRankScene wealthRankScene, State readableState, Continuation continuation) {
        super(2, continuation);
        this.tabState = roleProvider;
        this.tabKey = tabKey;
        this.scene = wealthRankScene;
        this.tabsFlow = readableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTabCoroutine(this.tabState, this.tabKey, this.scene, this.tabsFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so invokeSuspend finishes inside this call and Unit
        // is returned.
        FetchTabCoroutine coroutine = (FetchTabCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        int index = this.tabState.currentIndex();
        String key = this.tabKey;
        // With a null key nothing is dispatched, even when the tab is empty.
        if (key != null) {
            List list = ((WealthRankState) this.tabsFlow.getValue()).wealthRank;
            // The state holds one list per tab (three in WealthRankViewModel's initial state), so
            // the index must fall inside that range. A tab that already has items is not reloaded.
            if (((List) list.get(index)).isEmpty()) {
                // 标签页序号 0/1/2 对应请求类型 "1"/"2"/"3"
                int rankType = 1;
                // Any index other than 1 or 2 keeps type 1.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            rankType = 3;
                        }
                    } else {
                        rankType = 2;
                    }
                }
                // A zero delay sends the event through dispatchThrottled with no wait.
                this.scene.getViewModel().dispatchThrottled(new PullRefreshTabEvent(index, key, String.valueOf(rankType)), 0L);
            }
        }
        return Unit.INSTANCE;
    }
}
