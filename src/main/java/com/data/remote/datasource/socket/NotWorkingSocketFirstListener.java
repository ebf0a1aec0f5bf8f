/*
 * A socket emitter listener that forwards every event's argument array unchanged to
 * NotWorkingSocketManagerImpl.onConnectEvent, with no checks.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class NotWorkingSocketFirstListener implements Emitter.Listener {
    public NotWorkingSocketFirstListener() {}

    @Override
    public final void call(Object[] args) {
        NotWorkingSocketManagerImpl.onConnectEvent(args);
    }

    public NotWorkingSocketFirstListener(int ignored) {}
}
