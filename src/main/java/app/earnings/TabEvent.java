/*
 * Abstract base type that WealthRankViewModel casts each incoming event to.
 */
package app.earnings;

import app.core.UiEvent;

public abstract class TabEvent implements UiEvent {
    public TabEvent() {
    }
}
