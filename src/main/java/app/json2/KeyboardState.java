/*
 * Two-value state that ImeInsetsListener stores to say whether the keyboard inset is present.
 */
package app.json2;

public enum KeyboardState {
    Opened,
    Closed
}
