/*
 * A socket emitter listener that hands each event's argument array unchanged to the static
 * SocketManagerImpl.onPing handler.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class SocketManagerFifthListener implements Emitter.Listener {
    public SocketManagerFifthListener() {}

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl.onPing(args);
    }

    public SocketManagerFifthListener(int ignored) {}
}
