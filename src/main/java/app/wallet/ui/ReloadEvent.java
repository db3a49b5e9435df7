/*
 * Stateless exchange event exposed as one shared INSTANCE, so identity and equality coincide.
 */
package app.wallet.ui;

public final class ReloadEvent extends ExchangeEvent2 {
    public static final ReloadEvent INSTANCE;
    static {
        INSTANCE = new ReloadEvent();
    }
}
