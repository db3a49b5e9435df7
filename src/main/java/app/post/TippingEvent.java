/*
 * Base type that makes tipping events such as TippingGift usable as UiEvent values.
 */
package app.post;

import app.core.UiEvent;

public abstract class TippingEvent implements UiEvent {
}
