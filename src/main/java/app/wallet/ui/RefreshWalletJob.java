/*
 * Coroutine body holding one x0.e_2 instance; each run passes it to x0.e_2.a and finishes with
 * Unit. create copies the held instance into a fresh job for the given continuation, and invoke
 * creates that copy and runs it once.
 */
package app.wallet.ui;

import eh.Function2;
import g.ResultKt;
import oh.CoroutineScope;
import tg.Unit;
import xg.Continuation;
import zg.SuspendLambda;

public final class RefreshWalletJob extends SuspendLambda implements Function2 {
    public final x0.e_2 walletRepo;
    public RefreshWalletJob(x0.e_2 walletRepo, Continuation completion) {
        super(2, completion);
        this.walletRepo = walletRepo;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshWalletJob(walletRepo, completion);
    }

    @Override
    public final Object invoke( Object scope,  Object completion) {
        RefreshWalletJob j = (RefreshWalletJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the call below runs only when resumption
        // succeeded.
        ResultKt.throwOnFailure(result);
        x0.e_2.a(walletRepo);
        return Unit.INSTANCE;
    }
}
