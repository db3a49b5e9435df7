/*
 * Singleton MallEvent; MallViewModel.handleEvent compares events to INSTANCE with ve.l_2.K and
 * reruns its constructor's launch.
 */
package app.mall;

public final class ResetEvent extends MallEvent {

    public static final ResetEvent INSTANCE = new ResetEvent();

    public ResetEvent() {
        super();
    }
}
