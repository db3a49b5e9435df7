/*
 * Common base for DialogDismiss, ShowMsgDialog2 and ShowMutedCountdown2, making them
 * app.core.Event values.
 */
package app.post;

import app.core.Event;

public abstract class DialogEvent implements Event {}
