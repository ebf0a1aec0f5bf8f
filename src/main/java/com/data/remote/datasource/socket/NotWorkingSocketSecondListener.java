/*
 * A socket emitter listener that passes each event's full argument array to
 * NotWorkingSocketManagerImpl.onDisconnectEvent, unchanged and without inspecting it.
 */
package com.data.remote.datasource.socket;

import io.socket.emitter.Emitter;

public final class NotWorkingSocketSecondListener implements Emitter.Listener {
    public NotWorkingSocketSecondListener() {}

    @Override
    public final void call(Object[] args) {
        NotWorkingSocketManagerImpl.onDisconnectEvent(args);
    }

    public NotWorkingSocketSecondListener(int ignored) {}
}
