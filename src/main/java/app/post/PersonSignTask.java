/*
 * Coroutine body that caps the length of a shared text state by the scene's info type. Type 0
 * keeps at most 8 characters, type 1 keeps at most 20, and any other type leaves the text alone.
 * Text at or under the limit is not written back, so the state only changes when something is cut
 * off.
 */
package app.post;

import com.bradetor.lantaren.post.list.PersonSignScene;
import app.ui.samples.Intrinsics;
import functions.Function2;
import helpers.CoroutineHelpers;
import app.earnings2.MutableState;
import coroutines.CoroutineScope;
import base.Unit;
import continuations.Continuation;
import suspending.ContinuationImpl;

public final class PersonSignTask extends ContinuationImpl implements Function2 {

    public final PersonSignScene scene;
    public final MutableState textState;

    public PersonSignTask(PersonSignScene personSignScene, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.scene = personSignScene;
        this.textState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersonSignTask(this.scene, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PersonSignTask taskVar = (PersonSignTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelpers.throwOnFailure(obj);
        PersonSignScene personSignScene = this.scene;
        MutableState state = this.textState;
        // The value is cast to String, so the state must hold a non-null String; for example, type
        // 0 with "abcdefghij" becomes "abcdefgh", while an 8-character text is left as it is.
        if (personSignScene.infoType == 0 && ((String) state.getValue()).length() > 8) {
            String substring = ((String) state.getValue()).substring(0, 8);
            // This only asserts that the result is non-null and does not change it.
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
            state.setValue(substring);
        }
        if (personSignScene.infoType == 1 && ((String) state.getValue()).length() > 20) {
            String substring2 = ((String) state.getValue()).substring(0, 20);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", substring2);
            state.setValue(substring2);
        }
        return Unit.INSTANCE;
    }
}
