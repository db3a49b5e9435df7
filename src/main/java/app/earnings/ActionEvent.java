/*
 * Abstract base type that EarningDetailViewModel casts each incoming event to.
 */
package app.earnings;

import app.core.UiEvent;

public abstract class ActionEvent implements UiEvent {
    public ActionEvent() {
    }
}
