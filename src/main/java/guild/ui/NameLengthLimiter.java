/*
 * Coroutine body that trims a text state to a maximum length. When the stored string is longer
 * than the limit, it keeps the first maxLength characters, writes them back into the state and
 * shows a toast naming the limit. Text at or under the limit is left alone and no toast appears. a
 * and invoke rebind and run it the same way the other coroutine bodies here do.
 */
package guild.ui;

import util.Toasts;

public final class NameLengthLimiter extends zg.h_2 implements eh.e_2 {
    public final int $maxLength;
    public final j0.k1_2 $textState;

    public NameLengthLimiter(j0.k1_2 mutableState, int i, xg.d_2 continuation) {
        super(2, continuation);
        this.$textState = mutableState;
        this.$maxLength = i;
    }

    @Override
    public final xg.d_2 a(Object object, xg.d_2 continuation) {
        j0.k1_2 mutableState = this.$textState;
        return new NameLengthLimiter(mutableState, this.$maxLength, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NameLengthLimiter nameLengthLimiter = (NameLengthLimiter) a((oh.u_2) object, (xg.d_2) object2);
        tg.n_2 unit = tg.n_2.a;
        nameLengthLimiter.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object object) {
        g.a_2.D0(object);
        j0.k1_2 mutableState = this.$textState;
        // Length counts UTF-16 chars. Example: with a limit of 10, a 12-char value becomes chars 0
        // to 9 and one toast is shown. Once trimmed, the value no longer exceeds the limit, so a
        // second run changes nothing.
        if (((String) mutableState.getValue()).length() > this.$maxLength) {
            String substring = ((String) mutableState.getValue()).substring(0, this.$maxLength);
            ve.l_2.V("this as java.lang.String…ing(startIndex, endIndex)", substring);
            mutableState.setValue(substring);
            Toasts.show(f0.f_2.n(new StringBuilder("最多只能输入"), this.$maxLength, "个字"));
        }
        return tg.n_2.a;
    }
}
