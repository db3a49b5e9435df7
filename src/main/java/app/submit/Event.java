package app.submit;

import app.core.UiEvent;

/**
 * 用户操作（View -> ViewModel）
 */
public abstract class Event implements UiEvent {
}
