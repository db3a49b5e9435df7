/*
 * Base for API calls whose outcome goes to a TaskCompletion. Subclasses implement doExecute, and
 * execute turns the exceptions it throws into errors on the completer.
 */
package client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiFailure;

import tasks.TaskCompletion;

public abstract class TaskApiCall extends ApiCall {
    public final TaskCompletion completer;

    public TaskApiCall(int requestId, TaskCompletion completer) {
        super(requestId);
        this.completer = completer;
    }

    @Override
    public final void fail(Status status) {
        ApiFailure failure = new ApiFailure(status);
        this.completer.setError(failure);
    }

    @Override
    public final void failWith(RuntimeException exception) {
        this.completer.setError(exception);
    }

    @Override
    public final void execute(ClientSession session) throws DeadObjectException {
        try {
            doExecute(session);
        } catch (DeadObjectException e) {
            fail(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            fail(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            this.completer.setError(e);
        }
    }

    public abstract void doExecute(ClientSession session) throws RemoteException;
}
