/*
 * A socket emitter listener that passes each event's argument array unchanged to the static
 * SocketManagerImpl.onError handler.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class SocketManagerFourthListener implements Emitter.Listener {
    public SocketManagerFourthListener() {}

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl.onError(args);
    }

    public SocketManagerFourthListener(int ignored) {}
}
