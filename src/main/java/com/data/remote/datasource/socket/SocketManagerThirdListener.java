/*
 * A socket emitter listener that passes each event's argument array, unchanged, to the static
 * SocketManagerImpl.onDisconnect handler.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class SocketManagerThirdListener implements Emitter.Listener {
    public SocketManagerThirdListener() {}

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl.onDisconnect(args);
    }

    public SocketManagerThirdListener(int ignored) {}
}
