package app.wallet.ui;

import app.core.BaseViewModel;

import app.coroutines.Resumable;

import app.coroutines.impl.SuspendBlock;

import app.coroutines.scope.TaskScope;

import app.functions.TwoArgFunction;

import app.lang.VoidResult;

import app.lifecycle.CoroutineSupport;

import app.pager.RoleProvider;

import app.earnings2.ReadableState;

/**
 * Coroutine that refreshes the list matching the current role, but only when that list is empty.
 */
public final class AccountLoadCoroutine extends SuspendBlock implements TwoArgFunction {
   public final RoleProvider roleProvider;
   public final RecordListViewModel viewModel;
   public final String id;
   public final ReadableState state;

   public AccountLoadCoroutine(RoleProvider roleProvider, RecordListViewModel viewModel, String id, ReadableState state, Resumable completion) {
      super(2, completion);
      this.roleProvider = roleProvider;
      this.viewModel = viewModel;
      this.id = id;
      this.state = state;
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      return new AccountLoadCoroutine(this.roleProvider, this.viewModel, this.id, this.state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh coroutine for each invocation so every run starts from its first step.
      AccountLoadCoroutine coroutine = (AccountLoadCoroutine)this.create((TaskScope)scope, (Resumable)completion);
      VoidResult result = VoidResult.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure passed in as the resume value is rethrown before any work is done.
      CoroutineSupport.rethrowFailure(result);
      // Role 0 maps to tab 0 and the in-record list; role 1 maps to tab 1 and the out-record list;
      // other roles do nothing.
      int role = this.roleProvider.getRole();
      RecordListViewModel viewModel = this.viewModel;
      String id = this.id;
      ReadableState state = this.state;
      // Load the shown list only when it has no records yet.
      if(role == 0 && ((GuildRecordState)state.getValue()).inRecord.isEmpty()) {
         BaseViewModel.dispatchEvent(viewModel, new PullRefreshEvent(0, id));
      }

      if(role == 1 && ((GuildRecordState)state.getValue()).outRecord.isEmpty()) {
         BaseViewModel.dispatchEvent(viewModel, new PullRefreshEvent(1, id));
      }

      return VoidResult.INSTANCE;
   }
}
