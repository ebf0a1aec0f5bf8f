/*
 * Forwards each socket emitter event, with its arguments unchanged, to
 * CopySearchChattingListFragment.onConnectedListener.
 */
package com.brilalin.bizplay.collabo.copy;

import io.socket.emitter.Emitter;

public final class ConnectedListener implements Emitter.Listener {
    public ConnectedListener() {}

    @Override
    public final void call(Object... args) {
        CopySearchChattingListFragment.onConnectedListener(args);
    }

    public ConnectedListener(int i) {}
}
