package app.pager;

/** What tells the record scene's loader which tab shows (0 income, 1 withdrawals). */
public interface RoleProvider {
    /**
     * 0 selects the income tab and 1 the withdrawals tab.
     */
    int getRole();
}
