/*
 * Immutable record tying a request owner and an API id to the ResultHolder for that request's
 * outcome.
 */
package client;

import api.ResultHolder;

public final class PendingRequest {
   public final RequestOwner owner;
   public final int apiId;
   public final ResultHolder result;

   public PendingRequest(RequestOwner owner, int apiId, ResultHolder result) {
      this.owner = owner;
      this.apiId = apiId;
      this.result = result;
   }
}
