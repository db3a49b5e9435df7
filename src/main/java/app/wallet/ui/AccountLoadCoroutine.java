/*
 * Coroutine body that requests a first page of records only when the list for the current role is
 * still empty. It captures a RoleProvider, a RecordListViewModel, a record id and a Compose State
 * holding a GuildRecordState. create copies these captures into a fresh instance for each run, and
 * invoke builds one and runs its body straight away.
 */
package app.wallet.ui;

import app.core.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.lifecycle.CoroutineSupport;

import app.pager.RoleProvider;

import androidx.compose.runtime.State;

public final class AccountLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RoleProvider roleProvider;
   public final RecordListViewModel viewModel;
   public final String id;
   public final State state;

   public AccountLoadCoroutine(RoleProvider roleProvider, RecordListViewModel viewModel, String id, State state, Continuation completion) {
      super(2, completion);
      this.roleProvider = roleProvider;
      this.viewModel = viewModel;
      this.id = id;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AccountLoadCoroutine(this.roleProvider, this.viewModel, this.id, this.state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AccountLoadCoroutine coroutine = (AccountLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit result = Unit.INSTANCE;
      // invokeSuspend returns Unit, so invoke returns Unit once the body has run.
      coroutine.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSupport.rethrowFailure(result);
      // Role 0 checks inRecord and role 1 checks outRecord, and the role is passed on as the
      // PullRefreshEvent index. For example, role 1 with no outRecord entries dispatches
      // PullRefreshEvent(1, id) to the view model. Any other role dispatches nothing.
      int role = this.roleProvider.getRole();
      RecordListViewModel viewModel = this.viewModel;
      String id = this.id;
      State state = this.state;
      // Load the shown list only when it has no records yet.
      if(role == 0 && ((GuildRecordState)state.getValue()).inRecord.isEmpty()) {
         BaseViewModel.dispatchEvent(viewModel, new PullRefreshEvent(0, id));
      }

      if(role == 1 && ((GuildRecordState)state.getValue()).outRecord.isEmpty()) {
         BaseViewModel.dispatchEvent(viewModel, new PullRefreshEvent(1, id));
      }

      return Unit.INSTANCE;
   }
}
