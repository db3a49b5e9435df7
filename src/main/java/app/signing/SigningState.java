/*
 * Immutable snapshot for signing: a loading flag plus a SignManager, which is null in
 * SigningMachine's initial state. equals and hashCode both use just these two fields, so states
 * with the same flag and equal managers compare equal and hash alike.
 */
package app.signing;

import com.bradetor.lantaren.library.entities.SignManager;

import app.core.UiState;

import ve.l_2;

public final class SigningState implements UiState {
    public final boolean isLoading;

    public final SignManager signManager;

    public SigningState(boolean isLoading, SignManager signManager) {
        this.isLoading = isLoading;
        this.signManager = signManager;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = this == other;
        if (!result) {
            if (!(other instanceof SigningState)) {
                result = false;
            } else {
                SigningState otherState = (SigningState) other;
                if (this.isLoading != otherState.isLoading) {
                    result = false;
                } else if (!l_2.K(this.signManager, otherState.signManager)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // With isLoading true and a null manager the hash is 1 * 31 + 0 = 31; with false and null
        // it is 0.
        int isLoadingHash = this.isLoading ? 1 : 0;
        int signManagerHash = this.signManager == null ? 0 : this.signManager.hashCode();
        return isLoadingHash * 31 + signManagerHash;
    }

    @Override
    public final String toString() {
        // The loading flag prints under the label "refreshing".
        return "SigningState(refreshing=" + this.isLoading + ", signManager=" + this.signManager + ')';
    }
}
