/*
 * Coroutine body that, when run in a scope, launches an AgreementLoader for the MutableState it
 * was built with, on the IO dispatcher combined with a ContextElement. create copies that state
 * into a fresh instance and stores the given scope. invoke calls create and then invokeSuspend
 * straight away.
 */
package app.dialog2;

import kotlinx.coroutines.CoroutineScope;

import app.context.ContextElement;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.samples.Intrinsics;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final MutableState dataStore;

    public StartupCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.dataStore = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.dataStore, continuation);
        startupCoroutine.coroutineScope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given scope and runs its body at once. The body
        // never suspends, so Unit is returned directly.
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, as the Kotlin coroutine machinery
        // requires before any body code runs.
        ResultKt.throwOnFailure(obj);
        // The child job is launched in the captured scope and not awaited, so this body returns
        // Unit at once while the loading continues on IO.
        BuildersKt.launch((CoroutineScope) this.coroutineScope, Dispatchers.getIO().plus(new ContextElement(1)), CoroutineStart.DEFAULT, new AgreementLoader(this.dataStore));
        return Unit.INSTANCE;
    }
}
