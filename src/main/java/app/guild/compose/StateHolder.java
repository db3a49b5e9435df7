/*
 * Holds a SwipeRefreshState for subclasses, storing the same instance in both sourceState and
 * state.
 */
package app.guild.compose;

public abstract class StateHolder {
    public final SwipeRefreshState sourceState;
    public final SwipeRefreshState state;

    public StateHolder(SwipeRefreshState swipeRefreshState) {
        this.sourceState = swipeRefreshState;
        this.state = swipeRefreshState;
    }

}
