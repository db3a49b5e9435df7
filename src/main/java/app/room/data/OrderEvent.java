/*
 * Abstract base for order events under the core Event type; WxOrderSuccessEvent extends it.
 */
package app.room.data;

import app.core.Event;

public abstract class OrderEvent implements Event {
}
