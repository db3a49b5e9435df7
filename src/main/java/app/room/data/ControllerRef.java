/*
 * Wraps a YoungModeController, which publishes it through static instanceRef.
 */
package app.room.data;

public final class ControllerRef {
    public final YoungModeController controller;

    public ControllerRef(YoungModeController controller) {
        this.controller = controller;
    }
}
