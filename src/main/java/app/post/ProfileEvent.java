/*
 * An abstract UiEvent base type that declares no members of its own.
 */
package app.post;

import app.core.UiEvent;

public abstract class ProfileEvent implements UiEvent {
}
