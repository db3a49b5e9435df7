package app.submit;

import app.core.Event;

/**
 * 副作用（由 ViewModel 执行）
 */
public abstract class Action implements Event {
}
