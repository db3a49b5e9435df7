/*
 * ChatAction wrapping one Task, with equality, hash and printout based on it.
 */
package app.room.data;

import com.bradetor.lantaren.library.entities.Task;

public final class ShowSignDialog extends ChatAction {
    public final Task task;

    public ShowSignDialog(Task task) {
        this.task = task;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSignDialog)) {
            return false;
        }
        if (!ve.l_2.K(this.task, ((ShowSignDialog) obj).task)) {
            return false;
        }
        return true;
    }

    /**
     * task is dereferenced, so it must be non-null; the hash is Task's own hashCode unchanged.
     */
    public final int hashCode() {
        return this.task.hashCode();
    }

    public final String toString() {
        return "ShowSignDialog(task=" + this.task + ")";
    }
}
