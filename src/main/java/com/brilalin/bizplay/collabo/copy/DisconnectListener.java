/*
 * Forwards each socket emitter event, with its arguments unchanged, to
 * CopySearchChattingListFragment.onDisconnectErrorListener.
 */
package com.brilalin.bizplay.collabo.copy;

import io.socket.emitter.Emitter;

public final class DisconnectListener implements Emitter.Listener {
    public DisconnectListener() {}

    @Override
    public final void call(Object... args) {
        CopySearchChattingListFragment.onDisconnectErrorListener(args);
    }

    public DisconnectListener(int i) {}
}
