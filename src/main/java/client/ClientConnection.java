/*
 * Connection callback object that passes connection events to an AuthClient and outcomes to a
 * navigator object. onConnected starts the connector with this instance, and a suspension stops it
 * whatever the cause. deliver hands a ConnectionOutcome to the navigator, and TaskRunner kind 0
 * reaches the navigator the same way.
 */
package client;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

import api.ConnectedListener;
import api.FailedListener;

import auth.AuthClient;
import auth.AuthDefaults;

import callbacks.RemoteCallbacks;

import clients.ClientSettings;

import factories.ClientFactory;

import messaging.BaseHandler;

import results.ConnectionOutcome;

public final class ClientConnection extends RemoteCallbacks implements ConnectedListener, FailedListener {
    public static final ClientFactory defaultFactory = AuthDefaults.FACTORY;
    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Set pending;
    public final ClientFactory factory;
    /**
     * The constructor does not set these two fields. connector must be assigned before onConnected
     * or onConnectionSuspended runs, and navigator before deliver.
     */
    public AuthClient connector;
    public com.bytedance.scene.d_2 navigator;

    public ClientConnection(Context context, BaseHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.pending = clientSettings.scopeSet;
        this.factory = defaultFactory;
    }

    @Override
    public final void deliver(ConnectionOutcome result) {
        this.navigator.b(result);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.connector.stop();
    }

    @Override
    public final void onConnected() {
        this.connector.start(this);
    }
}
