/*
 * Coroutine body that, when it runs, dispatches PanelToggle.close to the stored FeedHost through
 * BaseViewModel.dispatchEvent.
 */
package app.post;

import app.core.BaseViewModel;

public final class ResetInterestJob extends zg.h_2 implements eh.e_2 {
    public final FeedHost $host;

    public ResetInterestJob(FeedHost feedHost, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$host = feedHost;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetInterestJob(this.$host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through a with the given continuation and runs j on it,
        // so each call works on its own object.
        return ((ResetInterestJob) a(obj, (kotlin.coroutines.Continuation) obj2)).j(tg.n_2.a);
    }

    @Override
    public final Object j(Object obj) {
        g.a_2.D0(obj);
        BaseViewModel.dispatchEvent(this.$host, PanelToggle.close);
        return tg.n_2.a;
    }
}
