package app.core;

/**
 * Marker for the events a scene sends to its view model (BaseViewModel.handleEvent).
 */
public interface UiEvent {
}
