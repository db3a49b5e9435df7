/*
 * Singleton post actions for a login request and for enabling or disabling the account; handlers
 * compare events against these exact instances.
 */
package app.post;

public final class AccountToggle extends PostAction {

    public static final AccountToggle requestLogin = new AccountToggle();
    public static final AccountToggle enableAccount = new AccountToggle();
    public static final AccountToggle disableAccount = new AccountToggle();
}
