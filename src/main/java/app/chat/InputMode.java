/*
 * Input panel modes; ImeInsetsListener only reacts to the keyboard in Text.
 */
package app.chat;

public enum InputMode {
    None,
    Text,
    Face
}
