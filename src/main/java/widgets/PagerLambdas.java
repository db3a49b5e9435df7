package widgets;

import kotlin.jvm.functions.Function0;

/** The pagers' page-count lambdas. */
public final class PagerLambdas {
    /**
     * Holds constants only and is never instantiated.
     */
    private PagerLambdas() {
    }

    /** Two pages: BalanceDetailScene's 收益记录 and 提现记录. */
    public static final Function0 pageCount = () -> 2;
}
