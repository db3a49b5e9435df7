/*
 * Decorates a ScheduledExecutorService so each scheduling call submits a wrapper task to the
 * delegate and returns a ForwardingScheduledFuture pairing that wrapper with the delegate's own
 * ScheduledFuture. One-shot schedules wrap the work in a TaskFuture, while periodic schedules use
 * ReportingRunnable. The non-scheduling methods come from ForwardingExecutorService, which
 * receives the same delegate.
 */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a {@link ScheduledExecutorService} so that each scheduled task runs inside a future of
 * this package and is returned as a {@link ForwardingScheduledFuture}.
 */
public final class ForwardingScheduledExecutorService extends ForwardingExecutorService
    implements ScheduledExecutorService {
  public final ScheduledExecutorService delegate;
  public ForwardingScheduledExecutorService(ScheduledExecutorService delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  @Override
  public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
    // Executors.callable turns the Runnable into a Callable returning null, so both schedule
    // overloads share the TaskFuture path and the future yields null on success.
    TaskFuture executionTask = new TaskFuture(Executors.callable(command, null));
    ScheduledFuture endTask = delegate.schedule(executionTask, delay, unit);
    return new ForwardingScheduledFuture(executionTask, endTask);
  }

  @Override
  public final ScheduledFuture scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // ReportingRunnable sets no value on success, so this future completes only on failure or
    // cancellation; because it rethrows, the delegate then suppresses later runs, as
    // ScheduledExecutorService specifies for a throwing periodic task.
    ReportingRunnable executionTask = new ReportingRunnable(command);
    ScheduledFuture endTask = delegate.scheduleAtFixedRate(executionTask, initialDelay, period, unit);
    return new ForwardingScheduledFuture(executionTask, endTask);
  }

  @Override
  public final ScheduledFuture scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    ReportingRunnable executionTask = new ReportingRunnable(command);
    ScheduledFuture endTask = delegate.scheduleWithFixedDelay(executionTask, initialDelay, delay, unit);
    return new ForwardingScheduledFuture(executionTask, endTask);
  }

  @Override
  public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
    TaskFuture executionTask = new TaskFuture(callable);
    ScheduledFuture endTask = delegate.schedule(executionTask, delay, unit);
    return new ForwardingScheduledFuture(executionTask, endTask);
  }
}
