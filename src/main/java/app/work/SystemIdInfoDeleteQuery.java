/*
 * Supplies one of several fixed DELETE statements for a shared statement bound to database.
 * queryKind picks the SQL and target is kept with it.
 */
package app.work;

import room.Database;
import sql.SharedStatement;

public final class SystemIdInfoDeleteQuery extends SharedStatement {
    public final int queryKind;
    public final Object target;

    public SystemIdInfoDeleteQuery(Object target, Database database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
        this.target = target;
    }

    @Override
    public final String createSql() {
        // Kind 0 expects two bound values and kind 1 expects one; any other value deletes from
        // worktag instead.
        switch (queryKind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 1:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
