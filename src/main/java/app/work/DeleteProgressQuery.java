/*
 * Supplies the SQL for deleting WorkProgress rows: variant 0 deletes the rows of the one
 * work_spec_id bound to the parameter, and any other variant deletes every row.
 */
package app.work;

import app.db.RoomState;
import app.sql.SharedStatement;

public final class DeleteProgressQuery extends SharedStatement {
    public final int variant;

    public DeleteProgressQuery(RoomState database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }

}
