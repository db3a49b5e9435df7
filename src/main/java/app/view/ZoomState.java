/*
 * Mutable zoom and pan values: both scales start at 1.0, translations at 0 and pinned at false.
 */
package app.view;

public final class ZoomState {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX;
    public float translateY;
    public boolean pinned;
}
