/*
 * Forwards each socket emitter event, with its arguments unchanged, to
 * CopySearchChattingListFragment.onNoOpListener.
 */
package com.brilalin.bizplay.collabo.copy;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public SocketEventListener() {}

    @Override
    public final void call(Object... args) {
        CopySearchChattingListFragment.onNoOpListener(args);
    }

    public SocketEventListener(int i) {}
}
