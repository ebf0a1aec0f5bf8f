/*
 * Touch listener that forwards each event to PreviewLinkViewHolder.onTouchRequestFocus and returns
 * its boolean, which tells Android whether the touch was consumed; the int constructor ignores its
 * argument.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListenerAlt implements View.OnTouchListener {

    public ConsumeTouchListenerAlt() {}

    @Override

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ModifyPostEditAdapter.PreviewLinkViewHolder.onTouchRequestFocus(view, motionEvent);
    }

    public ConsumeTouchListenerAlt(int i) {}

}
