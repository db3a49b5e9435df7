/*
 * Base type for gift screen events; GiftStore acts only on LoadGiftList.
 */
package app.ui;

import app.core.UiEvent;

public abstract class GiftEvent implements UiEvent {
}
