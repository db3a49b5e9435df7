/*
 * Single shared wallet effect; SceneEffectHandler pops the withdraw scene when it receives it.
 */
package app.wallet.ui;

public final class NoOpEffect extends WalletEffect {
    public static final NoOpEffect INSTANCE;
    static {
        INSTANCE = new NoOpEffect();
    }
}
