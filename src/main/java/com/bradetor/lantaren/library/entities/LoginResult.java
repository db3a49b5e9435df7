/*
 * Holds two strings returned together, compared, hashed and printed by value.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final String accessToken;

    public final String account;

    /**
     * Prints both values in full, including the token string.
     */
    @Override
    public final String toString() {
        return "LoginResult(accessToken=" + this.accessToken + ", account=" + this.account + ')';
    }

    public LoginResult(String accessToken, String account) {
        this.accessToken = accessToken;
        this.account = account;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoginResult) {
                LoginResult other = (LoginResult)object;
                if (Intrinsics.areEqual(this.accessToken, other.accessToken) && Intrinsics.areEqual(this.account, other.account)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Unlike equals, this method reads both fields without a null check, so it needs both to be
     * non-null. A null field throws NullPointerException, for example when the object is added to
     * a HashSet or used as a HashMap key.
     */
    @Override
    public final int hashCode() {
        return this.accessToken.hashCode() * 31 + this.account.hashCode();
    }
}
