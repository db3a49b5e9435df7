/*
 * Singleton wallet effect that carries no data; INSTANCE is the shared value.
 */
package app.room2;

import app.wallet.ui.WalletEffect;

public final class IdleEvent extends WalletEffect {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
