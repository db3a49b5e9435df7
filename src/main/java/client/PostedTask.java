/*
 * Immutable grouping of an owning RequestHolder, a DispatchHolder listener and a Runnable action,
 * with no behaviour of its own.
 */
package client;

import work.DispatchHolder;

public final class PostedTask {
   public final RequestHolder owner;
   public final DispatchHolder listener;
   public final Runnable action;

   public PostedTask(RequestHolder owner, DispatchHolder listener, Runnable action) {
      this.owner = owner;
      this.listener = listener;
      this.action = action;
   }
}
