/*
 * Suspend block that loads an SVGA animation, either from app assets or from a URL. create copies
 * the captured arguments onto a new instance bound to a new continuation, and invoke runs that
 * copy straight away. The parse results reach the caller through a KeyboardDismissListener, which
 * runs onDismiss and stores the drawable.
 */
package app.json2;

import coroutines.context.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function0;
import functions.Function2;
import java.net.URL;
import app.lantaren.ui2.ResultKt;
import app.earnings2.MutableState;
import suspend.ContinuationImpl;
import svga.SvgaParser;

public final class SvgaLoadCoroutine extends ContinuationImpl implements Function2 {

    public final boolean isLocal;

    public final String source;

    public final MutableState keyboardState;

    public final Function0 onDismiss;

    public SvgaLoadCoroutine(boolean isLocal, String source, MutableState keyboardState, Function0 onDismiss, Continuation completion) {
        super(2, completion);
        this.isLocal = isLocal;
        this.source = source;
        this.keyboardState = keyboardState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each call gets a fresh instance, so the captured source, flag, state and callback are
        // shared by copies but never changed.
        return new SvgaLoadCoroutine(this.isLocal, this.source, this.keyboardState, this.onDismiss, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Runs the body synchronously and always returns Unit, whatever invokeSuspend returns.
        SvgaLoadCoroutine coroutine = (SvgaLoadCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // A failed result passed in from resumption is thrown before any parsing starts.
            ResultKt.throwIfFailed($result);
            KeyboardDismissListener callback = new KeyboardDismissListener(this.keyboardState, this.onDismiss);
            // isLocal picks the source kind: true treats source as an asset path, false parses it
            // as a URL.
            if (this.isLocal) {
                SvgaParser.decodeFromAssets(SvgaParser.shared, this.source, callback);
            } else {
                SvgaParser.decodeFromUrl(SvgaParser.shared, new URL(this.source), callback);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any failure, including a malformed URL, propagates unchanged to the caller.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
