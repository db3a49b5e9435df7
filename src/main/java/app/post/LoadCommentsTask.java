/*
 * Coroutine body that, when run, launches a DelayedNavCoroutine in the captured scope with the
 * provider and two scroll states, then returns Unit. create copies the captured fields into a
 * fresh task bound to a new continuation. invoke builds that copy and runs its body immediately,
 * so each invocation gets its own instance.
 */
package app.post;

import pager.RoleProvider;
import functions.Function2;
import helpers.CoroutineHelpers;
import coroutines.CoroutineScope;
import base.Unit;
import app.ui.wrap.ListScroller;
import continuations.Continuation;
import suspending.ContinuationImpl;

public final class LoadCommentsTask extends ContinuationImpl implements Function2 {

    /**
     * The scope the child coroutine is launched in; this task only starts that child.
     */
    public final CoroutineScope scope;
    public final RoleProvider source;
    /**
     * listState and countState are handed to the launched coroutine unchanged.
     */
    public final ListScroller listState;
    public final ListScroller countState;

    public LoadCommentsTask(CoroutineScope coroutineScope, RoleProvider roleProvider, ListScroller listScroller, ListScroller listScroller2, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.source = roleProvider;
        this.listState = listScroller;
        this.countState = listScroller2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCommentsTask(this.scope, this.source, this.listState, this.countState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the value returned by invokeSuspend and always returns Unit.
        LoadCommentsTask taskVar = (LoadCommentsTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelpers.throwOnFailure(obj);
        CoroutineScope coroutineScope = this.scope;
        RoleProvider roleProvider = this.source;
        ListScroller listScroller = this.listState;
        ListScroller listScroller2 = this.countState;
        DelayedNavCoroutine pageScrollCoroutine = new DelayedNavCoroutine(roleProvider, listScroller, listScroller2, null);
        int mask = 3;
        CoroutineHelpers.launch(coroutineScope, null, 0, pageScrollCoroutine, mask);
        return Unit.INSTANCE;
    }
}
