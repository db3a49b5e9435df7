/*
 * Base type that makes tab events such as TabSelected usable as UiEvent values.
 */
package app.post;

import app.core.UiEvent;

public abstract class TabEvent implements UiEvent {}
