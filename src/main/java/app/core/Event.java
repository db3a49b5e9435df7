package app.core;

/**
 * Marker for the one-off effects a view model sends to its scene (BaseViewModel.sendEffect).
 */
public interface Event {
}
