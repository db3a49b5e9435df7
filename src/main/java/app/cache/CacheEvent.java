/*
 * Base type; CacheViewModel casts each incoming event to it.
 */
package app.cache;

import app.core.UiEvent;

public abstract class CacheEvent implements UiEvent {
}
