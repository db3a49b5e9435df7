/*
 * An abstract UiEvent base with no members, which GetUserInfo extends.
 */
package app.post;

import app.core.UiEvent;

public abstract class UserInfoEvent implements UiEvent {
}
