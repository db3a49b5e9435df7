/*
 * Runnable whose run does nothing; INSTANCE is one shared instance.
 */
package client;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
