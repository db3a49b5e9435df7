/*
 * Common base type for association screen events, so they can be handled as UiEvent values.
 */
package app.association;

import app.core.UiEvent;

public abstract class AssociationEvent implements UiEvent {}
