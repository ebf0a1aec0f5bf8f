/*
 * A socket emitter listener that forwards each event's full argument array unchanged to the static
 * SocketManagerImpl.onReconnect handler.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class SocketManagerSecondListener implements Emitter.Listener {
    public SocketManagerSecondListener() {}

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl.onReconnect(args);
    }

    public SocketManagerSecondListener(int ignored) {}
}
