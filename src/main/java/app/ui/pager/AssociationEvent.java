/*
 * Common base for every event the signing guild view model handles.
 */
package app.ui.pager;

import app.core.UiEvent;

public abstract class AssociationEvent implements UiEvent {
}
