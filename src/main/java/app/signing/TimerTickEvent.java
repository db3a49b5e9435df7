/*
 * Singleton tick event; SigningMachine compares incoming events against instance, so ticks must
 * use this object.
 */
package app.signing;

public final class TimerTickEvent extends SigningEvent {

    public static final TimerTickEvent instance = new TimerTickEvent();
}
