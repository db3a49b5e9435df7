/*
 * Runnable future that evaluates a Callable through a TaskRunner held in the volatile runner
 * field. run() delegates to that runner and then clears the field, so a later run() finds null and
 * runs nothing; afterDone clears it as well. When the future is cancelled with interruption,
 * afterDone hands the interrupt to the executing thread through the runner's atomic state. The
 * remaining overrides delegate to AbstractFutureTask.
 */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/* A future that computes its result from the given callable when run() is called. */
public final class TaskFuture extends AbstractFutureTask implements RunnableFuture, CancellableFuture {
  public volatile TaskRunner runner;

  public TaskFuture(Callable runnable) {
    this.runner = new TaskRunner(this, runnable);
  }

  @Override
  public final String pendingToString() {
    // Read the volatile field once so the null check and the string use the same runner; once it
    // is cleared the base class text is used.
    TaskRunner copy = runner;
    if (copy != null) {
      return "task=[" + copy + "]";
    }
    return super.pendingToString();
  }

  @Override
  public final void afterDone() {
    Object localValue = this.value;
    // Only a cancellation requested with interruption starts the interrupt handshake; normal
    // completion or a plain cancel just clears runner.
    final boolean mayInterruptIfRunning =
        (localValue instanceof Cancellation) && ((Cancellation) localValue).wasInterrupted;
    if (mayInterruptIfRunning) {
      TaskRunner threadToNotify = this.runner;
      if (threadToNotify != null) {
        androidx.emoji2.text.r_2 parked = TaskRunner.PARKED;
        androidx.emoji2.text.r_2 done = TaskRunner.DONE;
        // The runner's state holds the executing Thread while the callable runs; any other value
        // means there is no thread to interrupt.
        Runnable currentThread = threadToNotify.get();
        if (currentThread instanceof Thread) {
          Interrupter interrupting = new Interrupter(threadToNotify);
          Interrupter.setThread(interrupting, Thread.currentThread());
          // Swapping in an Interrupter that records the cancelling thread marks the interrupt as
          // in progress; if the swap fails the state changed meanwhile and no interrupt is sent.
          if (threadToNotify.compareAndSet(currentThread, interrupting)) {
            try {
              ((Thread) currentThread).interrupt();
            } finally {
              // Publishing DONE ends the handshake; if the running thread parked in the meantime
              // the old value is PARKED, so it is unparked to observe DONE.
              Object old = threadToNotify.getAndSet(done);
              if (old == parked) {
                LockSupport.unpark((Thread) currentThread);
              }
            }
          }
        }
      }
    }
    this.runner = null;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    super.addListener(listener, executor);
  }

  @Override
  public final void run() {
    TaskRunner localRunner = this.runner;
    if (localRunner != null) {
      localRunner.run();
    }
    // Cleared after running so the callable is not run a second time and pendingToString no longer
    // describes it.
    this.runner = null;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return super.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean isCancelled() {
    // Read straight from the stored value, so this is true only once a Cancellation has been
    // stored.
    return (value instanceof Cancellation);
  }

  @Override
  public final boolean isDone() {
    return super.isDone();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit)
          throws InterruptedException, TimeoutException {
    return super.get(timeout, unit);
  }

  @Override
  public final Object get() throws InterruptedException {
    return super.get();
  }
}
