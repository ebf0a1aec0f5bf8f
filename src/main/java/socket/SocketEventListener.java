/*
 * Socket.IO emitter listener that hands the raw event argument array, unchanged, to
 * SocketManager.handleConnect; it keeps no state of its own.
 */
package socket;

import com.ui.screen.note.socket.SocketManager;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {

    public SocketEventListener() {
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] args) {
        SocketManager.handleConnect(args);
    }

    public SocketEventListener(int i) {
    }
}
