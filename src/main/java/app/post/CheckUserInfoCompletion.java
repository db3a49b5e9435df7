/*
 * A coroutine body that counts which profile fields of the current user are filled in, adding to
 * two shared counters. It reads MainState.user from userInfoState again before every check, so a
 * null user adds nothing at that step. Nickname, birthday, gender and area feed missingFieldCount,
 * and signature and hobbies feed filledFieldCount. invoke builds a fresh copy bound to the given
 * continuation and runs it to the end at once.
 */
package app.post;

import app.earnings2.FilterSource;
import app.earnings2.ListSizeHolder;
import app.earnings2.ReadableState;
import app.lantaren.ui2.CoroutineHelpers;
import app.room.data.MainState;
import com.bradetor.lantaren.library.entities.UserInfo;
import com.bradetor.lantaren.post.list.ChangeUserInfoScene;
import coroutines.context.TaskContinuation;
import coroutines.impl.SuspendBlock;
import coroutines.scope.TaskScope;
import functions.TwoArgFunction;
import lang.UnitValue;

public final class CheckUserInfoCompletion extends SuspendBlock implements TwoArgFunction {
    public final ReadableState userInfoState;

    /**
     * Raised by one for each non-empty nickname, birthday and area and for a gender other than 0,
     * so one run adds 0 to 4. It is read through ChangeUserInfoScene.readCounter and written as a
     * ListSizeHolder, so the source passed in must be a ListSizeHolder.
     */
    public final FilterSource missingFieldCount;

    /**
     * Raised by one each for a non-empty signature and non-empty hobbies, so one run adds 0 to 2.
     * It is read and written directly as a ListSizeHolder.
     */
    public final FilterSource filledFieldCount;

    public CheckUserInfoCompletion(ReadableState readableState, FilterSource filterSource, FilterSource filterSource2, TaskContinuation continuation) {
        super(2, continuation);
        this.userInfoState = readableState;
        this.missingFieldCount = filterSource;
        this.filledFieldCount = filterSource2;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Copies the three captured references into a new instance for the given continuation. The
        // first argument is not used.
        return new CheckUserInfoCompletion(this.userInfoState, this.missingFieldCount, this.filledFieldCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast and passed on. The new instance runs invokeSuspend synchronously,
        // so both counters are updated before invoke returns Unit.
        CheckUserInfoCompletion instance = (CheckUserInfoCompletion) create((TaskScope) scope, (TaskContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes through CoroutineHelpers.throwIfFailed before any counting
        // starts.
        CoroutineHelpers.throwIfFailed(result);

        String string4 = null;
        // A string counts only when it is non-null and has non-zero length, so an empty nickname
        // adds nothing. Neither counter is reset here, so a second run adds on top of the first.
        UserInfo user = ((MainState) this.userInfoState.getValue()).user;
        if (user != null && (string4 = user.nickname) != null && string4.length() != 0) {
            FilterSource filterSource = this.missingFieldCount;
            ((ListSizeHolder) filterSource).setIntValue(ChangeUserInfoScene.readCounter(filterSource) + 1);
        }
        user = ((MainState) this.userInfoState.getValue()).user;
        if (user != null && (string4 = user.birthday) != null && string4.length() != 0) {
            FilterSource filterSource = this.missingFieldCount;
            ((ListSizeHolder) filterSource).setIntValue(ChangeUserInfoScene.readCounter(filterSource) + 1);
        }
        // A set gender counts unless it is 0
        Integer gender = null;
        user = ((MainState) this.userInfoState.getValue()).user;
        if (user != null)
            gender = user.gender;
        // Example: gender 1 adds one, gender 0 adds nothing, and a null gender skips the inner
        // check altogether.
        if (gender != null) {
            user = ((MainState) this.userInfoState.getValue()).user;
            Integer currentGender;
            if (user == null || (currentGender = user.gender) == null || currentGender.intValue() != 0) {
                FilterSource filterSource = this.missingFieldCount;
                ((ListSizeHolder) filterSource).setIntValue(ChangeUserInfoScene.readCounter(filterSource) + 1);
            }
        }
        user = ((MainState) this.userInfoState.getValue()).user;
        if (user != null && (string4 = user.area) != null && string4.length() != 0) {
            FilterSource filterSource = this.missingFieldCount;
            ((ListSizeHolder) filterSource).setIntValue(ChangeUserInfoScene.readCounter(filterSource) + 1);
        }
        user = ((MainState) this.userInfoState.getValue()).user;
        if (user != null && (string4 = user.signature) != null && string4.length() != 0) {
            FilterSource filterSource2 = this.filledFieldCount;
            ((ListSizeHolder) filterSource2).setIntValue(((ListSizeHolder) filterSource2).getIntValue() + 1);
        }
        user = ((MainState) this.userInfoState.getValue()).user;
        if (user != null && (string4 = user.hobbies) != null && string4.length() != 0) {
            FilterSource filterSource2 = this.filledFieldCount;
            ((ListSizeHolder) filterSource2).setIntValue(((ListSizeHolder) filterSource2).getIntValue() + 1);
        }
        // Example: nickname "a", birthday "", gender 0, area "x", signature "s" and hobbies null
        // add 2 to missingFieldCount and 1 to filledFieldCount.
        return UnitValue.INSTANCE;
    }
}
