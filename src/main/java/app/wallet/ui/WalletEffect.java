/*
 * Abstract base for one-off wallet effects such as NoOpEffect and StatusPageState.
 */
package app.wallet.ui;

import app.core.Event;

public abstract class WalletEffect implements Event {}
