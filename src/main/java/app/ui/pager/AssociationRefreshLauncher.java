/*
 * Coroutine body that, when an association id is known, dispatches a pull-refresh for the tab on
 * screen after a 500 ms delay. create copies the captured tab source, state, scene and id into a
 * fresh instance for each run, and invoke runs that instance at once. Unlike the initial launcher,
 * it refreshes whether or not the tab already holds items.
 */
package app.ui.pager;

import androidx.compose.runtime.State;

import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import paging.RoleProvider;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class AssociationRefreshLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $associationId;
    public final SigningGuildScene $scene;
    public final RoleProvider $tabSource;

    public final State $state;

    public AssociationRefreshLauncher(RoleProvider roleProvider, State readableState, SigningGuildScene signingGuildScene, String str, Continuation continuation) {
        super(2, continuation);
        this.$tabSource = roleProvider;
        this.$associationId = str;
        this.$scene = signingGuildScene;
        this.$state = readableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$associationId;
        SigningGuildScene signingGuildScene = this.$scene;
        return new AssociationRefreshLauncher(this.$tabSource, this.$state, signingGuildScene, str, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AssociationRefreshLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, so the body runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        String str = this.$associationId;
        // A null id skips the dispatch and the body simply completes.
        if (str != null) {
            ((SigningGuildState) this.$state.getValue()).apply.isEmpty();
            // The tab index is read from the tab source at dispatch time, so the event targets
            // whichever page is current then.
            this.$scene.getVm().dispatchEventDelayed(new AssociationPullRefresh(this.$tabSource.currentPage(), str), 500);
        }
        return Unit.INSTANCE;
    }
}
