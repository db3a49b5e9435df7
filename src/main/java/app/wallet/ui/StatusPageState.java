/*
 * Wallet effect carrying an int type; SceneEffectHandler pops the withdraw scene on any instance,
 * whatever its type.
 */
package app.wallet.ui;

public final class StatusPageState extends WalletEffect {
    public final int type;
    public StatusPageState(int type) {
        this.type = type;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusPageState)) {
            return false;
        }
        return this.type == ((StatusPageState) o).type;
    }
    @Override
    public int hashCode() {
        // Hash is the type value itself, so StatusPage(type=2) hashes to 2.
        int v = Integer.hashCode(type);
        return v;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StatusPage(type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
