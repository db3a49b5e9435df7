/*
 * Coroutine body that the store launches when all conversations are marked read. It starts two
 * more jobs on the same store, a BaseResultFetchLambda and a ConfigFetcher, and then applies the
 * INITIAL_LOAD reducer. create makes a fresh instance bound to the same store, and invoke runs
 * that copy rather than this one.
 */
package app.notice;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import reducers.StateReducers;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NoticeStore viewModel;

   public InitialLoadCoroutine(NoticeStore viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InitialLoadCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      InitialLoadCoroutine coroutine = (InitialLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before any job is launched.
      ResultKt.throwOnFailure(result);
      BaseResultFetchLambda fetchLambda = new BaseResultFetchLambda(null);
      NoticeStore viewModel = this.viewModel;
      viewModel.launch(null, fetchLambda);
      viewModel.launch(null, new ConfigFetcher(null));
      viewModel.reduceState(StateReducers.INITIAL_LOAD);
      return Unit.INSTANCE;
   }
}
