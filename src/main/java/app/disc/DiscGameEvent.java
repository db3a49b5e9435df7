/*
 * Base for disc screen events built on the core Event type; ShowAward extends it.
 */
package app.disc;

import app.core.Event;

public abstract class DiscGameEvent implements Event {
}
