/*
 * Callback that turns a completed client task into a ResultRecord and posts it to the client's
 * handler as message 18. Nothing is sent when the client is disconnected, when a global
 * ConfigOverride exists but is disabled, when no SessionState is stored under the key, or when the
 * session's request is not a RequestRecord. For a request that has a retry config and is not done,
 * findRetryPolicy decides whether the result is sent at all and supplies the count limit.
 * Otherwise the config, or built-in defaults, supply it.
 */
package client;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import api.ApiException;

import connection.ConnectionResult;

import service.ConfigHolder;
import service.ConfigOverride;
import service.RequestRecord;
import service.ResultRecord;
import service.RetryConfig;
import service.RetryPolicy;

import app.lantaren.ui2.Result;
import tasks.ResultCallback;

public final class ResultDispatcher implements ResultCallback {
   public final ClientCore client;
   public final int apiId;
   public final CacheKey key;
   public final long timeoutMillis;
   public final long startElapsedMillis;

   public ResultDispatcher(ClientCore client, int apiId, CacheKey key, long timeoutMillis, long startElapsedMillis) {
      this.client = client;
      this.apiId = apiId;
      this.key = key;
      this.timeoutMillis = timeoutMillis;
      this.startElapsedMillis = startElapsedMillis;
   }

   // Returns the request's retry policy if it applies to the given code and attempts remain, else null.
   public static RetryPolicy findRetryPolicy(SessionState session, RequestRecord request, int code) {
      RetryConfig retryConfig = request.retryConfig;
      RetryPolicy policy;
      if (retryConfig == null) {
         policy = null;
      } else {
         policy = retryConfig.policy;
      }

      if (policy != null && policy.enabled) {
         int[] codes = policy.codes;
         boolean found = false;
         if (codes != null) {
            for (int candidate : codes) {
               if (candidate == code) {
                  found = true;
                  break;
               }
            }

            if (!found) {
               return null;
            }
         } else {
            int[] excludedCodes = policy.excludedCodes;
            if (excludedCodes != null) {
               for (int candidate : excludedCodes) {
                  if (candidate == code) {
                     found = true;
                     break;
                  }
               }

               if (found) {
                  return null;
               }
            }
         }

         if (session.attempts < policy.maxAttempts) {
            return policy;
         }
      }

      return null;
   }

   @Override
   public final void onComplete(Result result) {
      ClientCore client = this.client;
      if (!client.isConnected()) {
         return;
      }

      ConfigOverride config = ConfigHolder.instance().config;
      if (config != null && !config.enabled) {
         return;
      }

      CacheKey key = this.key;
      SessionState session = (SessionState) client.sessions.get(key);
      if (session != null) {
         Object request = session.request;
         if (request instanceof RequestRecord) {
            RequestRecord record = (RequestRecord) request;
            long timeoutMillis = this.timeoutMillis;
            int statusCode = 0;
            boolean logTiming;
            // Timing is recorded only for a positive timeout and, when a config exists, only if
            // config.retryable is also true.
            if (timeoutMillis > 0L) {
               logTiming = true;
            } else {
               logTiming = false;
            }

            int requestId = record.requestId;
            int windowMillis;
            int baseCount;
            int maxCount;
            if (config != null) {
               logTiming &= config.retryable;
               boolean hasRetryConfig = record.retryConfig != null;
               windowMillis = config.windowMillis;
               baseCount = config.baseCount;
               if (hasRetryConfig && !record.isDone()) {
                  // The code matched against the policy is this dispatcher's apiId.
                  RetryPolicy policy = findRetryPolicy(session, record, this.apiId);
                  if (policy == null) {
                     return;
                  }

                  // A matching policy replaces the earlier timing decision: config.retryable no
                  // longer counts, only policy.retryable and the timeout.
                  if (policy.retryable && timeoutMillis > 0L) {
                     logTiming = true;
                  } else {
                     logTiming = false;
                  }

                  maxCount = policy.maxAttempts;
               } else {
                  // Without a policy, the count limit comes from config.defaultDelay.
                  maxCount = config.defaultDelay;
               }
            } else {
               // Built-in values used when no ConfigOverride exists.
               maxCount = 100;
               windowMillis = 5000;
               baseCount = 0;
            }

            int errorCode;
            // A successful task reports 0 for both codes.
            if (result.isDone()) {
               errorCode = 0;
            } else {
               Exception exception;
               // The exception is read under the result's lock, in step with the thread that
               // completes the task.
               synchronized (result.lock) {
                  exception = result.exception;
               }

               if (exception instanceof ApiException) {
                  Status status = ((ApiException) exception).a;
                  statusCode = status.b;
                  ConnectionResult connectionResult = status.e;
                  if (connectionResult != null) {
                     errorCode = connectionResult.b;
                  } else {
                     errorCode = -1;
                  }
               } else {
                  // Any other exception is reported with status 101 and error -1.
                  statusCode = 101;
                  errorCode = -1;
               }
            }

            int elapsedMillis;
            long currentTimeMillis;
            // Elapsed time is measured on the elapsed-realtime clock from startElapsedMillis, and
            // the wall-clock time is stored separately. Without timing, elapsed is -1 and the
            // timeout and time are 0.
            if (logTiming) {
               currentTimeMillis = System.currentTimeMillis();
               elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
            } else {
               elapsedMillis = -1;
               timeoutMillis = 0L;
               currentTimeMillis = 0L;
            }

            ResultRecord resultRecord = new ResultRecord(this.apiId, statusCode, errorCode, timeoutMillis, currentTimeMillis, null, null, requestId, elapsedMillis);
            Handler handler = client.handler;
            // The handler processes the message on its own looper thread; the message carries
            // baseCount, windowMillis and maxCount along with the record.
            handler.sendMessage(handler.obtainMessage(18, new ResultMessage(resultRecord, baseCount, windowMillis, maxCount)));
         }
      }
   }
}
