/*
 * A socket emitter listener that forwards each event's argument array, unchanged, to the static
 * SocketManagerImpl.onReconnectError handler.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class SocketManagerFirstListener implements Emitter.Listener {
    public SocketManagerFirstListener() {}

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl.onReconnectError(args);
    }

    public SocketManagerFirstListener(int ignored) {}
}
