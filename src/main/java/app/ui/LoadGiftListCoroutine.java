/*
 * One-pass coroutine body that calls d(-1L) on the data source and reads the current page index.
 * When the list at that index is empty, it dispatches LoadGiftList for the same index to the
 * GiftStore sink.
 */
package app.ui;

import java.util.List;

import app.core.BaseViewModel;
import app.earnings2.e3_2;
import app.earnings2.j1_2;
import app.earnings2.l3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadGiftListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final j1_2 dataSource;
   public final a0.f0_2 pageIndexProvider;
   public final GiftStore sink;
   public final l3_2 listState;

   public LoadGiftListCoroutine(j1_2 dataSource, a0.f0_2 pageIndexProvider, GiftStore sink, l3_2 listState, Continuation continuation) {
      super(2, continuation);
      this.dataSource = dataSource;
      this.pageIndexProvider = pageIndexProvider;
      this.sink = sink;
      this.listState = listState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets a fresh instance carrying the same four captured references.
      return new LoadGiftListCoroutine(this.dataSource, this.pageIndexProvider, this.sink, this.listState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs create first and then the body with Unit, so every invocation works on its own
      // instance.
      return ((LoadGiftListCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      g.a_2.D0(result);
      ((e3_2)this.dataSource).d(-1L);
      // The same index selects the list and becomes tabIndex, so GiftStore looks up the matching
      // tab; for example, index 0 with an empty list gives LoadGiftList(0).
      int pageIndex = this.pageIndexProvider.j();
      // Only request the tab's items while its list is still empty
      if(((List)e6.c_2.Y(this.listState).list.get(pageIndex)).isEmpty()) {
         GiftEvent event = (GiftEvent)(new LoadGiftList(pageIndex));
         BaseViewModel.dispatch(this.sink, event);
      }

      return Unit.INSTANCE;
   }
}
