/*
 * Thread factory that builds each thread's name from the prefix SVGAParser-Thread- and the next
 * value of JoinUiState.threadCounter, advanced by getAndIncrement on every call.
 */
package app.svga;

import java.util.concurrent.ThreadFactory;

public final class SvgaThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, f0.f_2.k("SVGAParser-Thread-", JoinUiState.threadCounter.getAndIncrement()));
    }
}
