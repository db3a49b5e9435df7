package app.binding;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import connection.BoundServiceConnection;

/**
 * A class that unbinds service connections for a given context.
 */
public final class ServiceUnbinder {
    /**
     * Maps a connection to the connection that was actually bound.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Shared lock object.
     */
    public static final Object LOCK = new Object();

    /**
     * Singleton instance.
     */
    public static volatile ServiceUnbinder instance;

    /**
     * Synchronously unbinds the {@link ServiceConnection} for the given host.
     *
     * @param context    {@link Context} host for unbinding.
     * @param connection {@link ServiceConnection}.
     */
    public final void unbindConnection(Context context, ServiceConnection connection) {
        // Connections that are not BoundServiceConnection and have a registered entry are unbound
        // through the mapped connection, because that is the object the context actually holds.
        if (!(connection instanceof BoundServiceConnection) && connections.containsKey(connection)) {
            try {
                context.unbindService((ServiceConnection) connections.get(connection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            } finally {
                // The mapping is dropped even when unbinding throws, so a failed unbind never
                // leaves a stale entry behind.
                connections.remove(connection);
            }
            return;
        }
        try {
            // Any other connection is unbound as given; errors from an unregistered or already
            // unbound connection are swallowed.
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }
}
