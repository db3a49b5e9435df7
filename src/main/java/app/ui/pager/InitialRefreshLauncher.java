/*
 * Coroutine body run as the guild screen starts. It asks for a pull-refresh of the current tab
 * after 500 ms, but only when an association id is present and that tab's list in the state is
 * still empty. create builds a fresh instance with the same captured tab source, state, scene and
 * id, and invoke runs it at once.
 */
package app.ui.pager;

import androidx.compose.runtime.State;

import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import paging.RoleProvider;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class InitialRefreshLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    final SigningGuildScene $scene;

    public final RoleProvider $tabSource;

    public final String $associationId;

    public final State $state;

    public InitialRefreshLauncher(RoleProvider roleProvider, State readableState, SigningGuildScene signingGuildScene, String str, Continuation continuation) {
        super(2, continuation);
        this.$tabSource = roleProvider;
        this.$associationId = str;
        this.$scene = signingGuildScene;
        this.$state = readableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RoleProvider roleProvider = this.$tabSource;
        String str = this.$associationId;
        SigningGuildScene signingGuildScene = this.$scene;
        return new InitialRefreshLauncher(roleProvider, this.$state, signingGuildScene, str, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((InitialRefreshLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RoleProvider roleProvider = this.$tabSource;
        // This index selects the list in apply to test, so apply must have an entry there; the
        // initial state has two.
        int j2 = roleProvider.currentPage();
        String str = this.$associationId;
        // Only refresh the current tab when it has not been loaded yet
        if (!(str == null || !((List) ((SigningGuildState) this.$state.getValue()).apply.get(j2)).isEmpty())) {
            // Example: with an id present and apply.get(1) empty, the test is !(false || false),
            // so tab 1 refreshes; a null id or a non-empty list stops it.
            this.$scene.getVm().dispatchEventDelayed(new AssociationPullRefresh(roleProvider.currentPage(), str), 500);
        }
        return Unit.INSTANCE;
    }
}
