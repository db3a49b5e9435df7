/*
 * UI state for the name update screen, holding one name field set to the same constant in every
 * instance. As a result every instance equals every other and they all share one hash.
 */
package guild.ui;

import app.core.UiState;

public final class NameUiState implements UiState {
    public final String name = "";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NameUiState)) {
            return false;
        }
        NameUiState nameUiState = (NameUiState) object;
        if (!ve.l_2.K(this.name, nameUiState.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateIntUiState(name=");
        return sb.append(this.name).append(")").toString();
    }
}
