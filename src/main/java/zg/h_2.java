package zg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under the shrunk name the decompiled coroutines extend: a (create) and j
 * (invokeSuspend) are its members under the names those files override.
 */
public abstract class h_2 extends SuspendLambda {
    /**
     * arity is the lambda's parameter count, handed unchanged to SuspendLambda.
     */
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Object value, Continuation completion);

    public abstract Object j(Object result);

    /**
     * Both overrides are final and forward their arguments unchanged, so subclasses supply only a
     * and j.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return j(result);
    }
}
