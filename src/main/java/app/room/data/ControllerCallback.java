/*
 * Wraps a YoungModeController, which passes it to ReceiverRegistry registrations.
 */
package app.room.data;

public final class ControllerCallback {
    public final YoungModeController controller;

    public ControllerCallback(YoungModeController controller) {
        this.controller = controller;
    }
}
