/*
 * Callbacks for a connection becoming connected or being suspended with an integer cause.
 */
package client;

public interface ConnectionListener {
    void onConnected();
    void onConnectionSuspended(int cause);
}
