/*
 * Coroutine body that passes a new FetchTextCoroutine for its k1_2 store to g.a_2.n0, together
 * with the scope it receives in create.
 */
package app.ui;

import app.earnings2.k1_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import z1.i_2;

public final class OpenGiftDialogCoroutine extends SuspendLambda implements Function2 {
   public Object scope;
   public final k1_2 store;

   public OpenGiftDialogCoroutine(k1_2 store, Continuation continuation) {
      super(2, continuation);
      this.store = store;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      OpenGiftDialogCoroutine coroutine = new OpenGiftDialogCoroutine(this.store, continuation);
      // The scope argument is kept on the new instance because invokeSuspend reads it; an instance
      // never passed through create has a null scope.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OpenGiftDialogCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      g.a_2.D0(result);
      // A fresh FetchTextCoroutine is built on each run with a null continuation, sharing only the
      // store.
      g.a_2.n0((CoroutineScope)this.scope, ve.l_2.C0(ve.l_2.y(), new i_2(2)), 0, new FetchTextCoroutine(this.store, null), 2);
      return Unit.INSTANCE;
   }
}
