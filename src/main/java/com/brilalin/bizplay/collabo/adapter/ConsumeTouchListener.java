/*
 * Touch listener that forwards each event to PostImageViewHolder.onTouchRequestFocus and returns
 * its boolean, which tells Android whether the touch was consumed; the int constructor ignores its
 * argument.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener

{

    public ConsumeTouchListener() {}

    @Override

    public final boolean onTouch(View view, MotionEvent motionEvent)

    {

        return ModifyPostEditAdapter.PostImageViewHolder.onTouchRequestFocus(view, motionEvent);
    }

    public ConsumeTouchListener(int i) {}

}
