/*
 * Immutable pairing of a work spec id with its progress data; both arguments pass the parameter
 * check before either field is assigned.
 */
package app.work;

import app.data.WorkData;
import app.ui.samples.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final WorkData progress;

    public WorkProgress(String workSpecId, WorkData progress) {
        Intrinsics.checkParameter("workSpecId", workSpecId);
        Intrinsics.checkParameter("progress", progress);
        this.workSpecId = workSpecId;
        this.progress = progress;
    }

}
