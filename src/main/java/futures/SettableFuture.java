package futures;

import java.util.Objects;

/**
 * A future whose result is set explicitly through {@link #set}, {@link #setException} or
 * {@link #setFuture}.
 */
public final class SettableFuture extends AbstractFutureBase {
  /**
   * Sets the value, completing this future. A {@code null} value is stored as
   * {@code FutureUtils.NULL}.
   *
   * @return true if the value was successfully set.
   */
  public final boolean set(Object value) {
    // A null value field means "not yet set", so a real null is replaced by a sentinel; the
    // compare-and-set from null below relies on that.
    Object valueToSet = value == null ? FutureUtils.NULL : value;
    if (FutureUtils.ATOMIC_HELPER.casValue(this, null, valueToSet)) {
      FutureUtils.complete(this);
      return true;
    }
    return false;
  }

  /**
   * Sets the failure cause.
   */
  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  /**
   * Sets the result of this {@code Future} to match the supplied input
   * {@code Future}. If the supplied {@code Future} is already done, its result
   * is copied at once; otherwise a listener is installed on it.
   *
   * <p>If this future was already cancelled, the supplied future is cancelled too.
   *
   * @param future the source {@code Future} to copy the result from.
   * @return true if this future now follows the source future.
   */
  public final boolean setFuture(ListenableFuture future) {
    Objects.requireNonNull(future);
    Object localValue = value;
    // Already completed or already following another future: refuse, but pass a cancellation on to
    // the source future.
    if (localValue != null) {
      if (localValue instanceof Cancellation) {
        future.cancel(((Cancellation) localValue).wasInterrupted);
      }
      return false;
    } else {
      // A source that has already finished has its outcome copied directly, with no listener.
      if (future.isDone()) {
        Object value = FutureUtils.getFutureValue(future);
        if (FutureUtils.ATOMIC_HELPER.casValue(this, null, value)) {
          FutureUtils.complete(this);
          return true;
        }
        return false;
      }
      // The node becomes the value first, so later set calls fail while the listener fills in the
      // real result.
      FutureListenerNode upstream = new FutureListenerNode(this, future);
      if (FutureUtils.ATOMIC_HELPER.casValue(this, null, upstream)) {
        try {
          future.addListener(upstream, DirectExecutor.INSTANCE);
        } catch (Throwable e) {
          Failure fail;
          try {
            fail = new Failure(e);
          } catch (Throwable t) {
            fail = Failure.FALLBACK;
          }
          FutureUtils.ATOMIC_HELPER.casValue(this, upstream, fail);
        }
        return true;
      }
      // Lost the race, so reread the value and pass on a cancellation that won.
      localValue = value;
      if (localValue instanceof Cancellation) {
        future.cancel(((Cancellation) localValue).wasInterrupted);
      }
      return false;
    }
  }
}
