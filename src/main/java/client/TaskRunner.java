/*
 * Runnable that picks its action by kind and casts target to match, so a mismatched pair throws
 * ClassCastException. Kind 0 sends outcome 4 to a ClientConnection's navigator, 1 processes a
 * ClientSession, and any other kind disconnects a GuildViewModel's client.
 */
package client;

import clients.RemoteClient;

import results.ConnectionOutcome;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ClientConnection connection = (ClientConnection) target;
                connection.navigator.b(new ConnectionOutcome(4));
                return;
            case 1:
                ((ClientSession) target).process();
                return;
            default:
                GuildViewModel viewModel = (GuildViewModel) target;
                RemoteClient logger = viewModel.source.client;
                // The disconnect reason starts with the client's runtime class name.
                String name = logger.getClass().getName().concat(" disconnecting because it was signed out.");
                logger.disconnect(name);
                return;
        }
    }
}
