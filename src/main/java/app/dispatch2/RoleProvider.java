package app.dispatch2;

/** What tells the record list's refresh and load-more actions which tab they are for. */
public interface RoleProvider {
    /**
     * Read by the record list's actions to pick their tab.
     */
    int provide();
}
