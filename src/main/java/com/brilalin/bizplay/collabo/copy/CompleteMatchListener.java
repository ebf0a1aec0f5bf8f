/*
 * Forwards each socket emitter event, with its arguments unchanged, to
 * CopySearchChattingListFragment.onCompleteMatchListener.
 */
package com.brilalin.bizplay.collabo.copy;

import io.socket.emitter.Emitter;

public final class CompleteMatchListener implements Emitter.Listener {
    public CompleteMatchListener() {}

    @Override
    public final void call(Object... args) {
        CopySearchChattingListFragment.onCompleteMatchListener(args);
    }

    public CompleteMatchListener(int i) {}
}
