package futures;

import java.util.Objects;
import util.ThrowableHelper;

/**
 * A future that runs the given task. If the task throws, this future fails with that throwable
 * and the throwable is rethrown.
 */
public final class ReportingRunnable extends AbstractFutureBase implements Runnable {
  public final Runnable task;
  public ReportingRunnable(Runnable task) {
    this.task = Objects.requireNonNull(task);
  }
  @Override
  public final String pendingToString() {
    return "task=[" + task + "]";
  }
  @Override
  public final void run() {
    try {
      task.run();
    } catch (Throwable t) {
      // Fails this future first, then rethrows so the executor running the task also sees the
      // throwable; checked throwables are wrapped in RuntimeException.
      setException(t);
      ThrowableHelper.throwIfUnchecked(t);
      throw new RuntimeException(t);
    }
  }
}
