package app.dialog2;

import app.common.CoroutineScope;

import app.context.ContextElement;

import app.continuation.Continuation;

import app.coroutines.ResultKt;

import app.earnings2.MutableState;

import app.functions.Function2;

import app.lang.Unit;

import app.suspend.ContinuationImpl;

import app.ui.samples.Intrinsics;

/**
 * Coroutine body that launches an AgreementLoader for dataStore in the given scope, adding
 * ContextElement(1) to the default context.
 */
public final class StartupCoroutine extends ContinuationImpl implements Function2 {
    public Object coroutineScope;
    public final MutableState dataStore;

    public StartupCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.dataStore = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.dataStore, continuation);
        // create gets the scope as obj and keeps it for invokeSuspend to launch into.
        startupCoroutine.coroutineScope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        ResultKt.launchCoroutine((CoroutineScope) this.coroutineScope, Intrinsics.plusContext(Intrinsics.defaultContext(), new ContextElement(1)), 0, new AgreementLoader(this.dataStore, null), 2);
        return Unit.INSTANCE;
    }
}
