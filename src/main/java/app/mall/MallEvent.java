/*
 * Base type for mall events; MallViewModel.handleEvent casts every incoming UiEvent to it.
 */
package app.mall;

import app.core.UiEvent;

public abstract class MallEvent implements UiEvent {
}
