/*
 * Task failure listener that passes every failure exception straight to
 * FlowIntroduce.logExceptionFailure and keeps no state.
 */
package com.brilalin.bizplay.collabo;

import com.google.android.gms.tasks.OnFailureListener;

public final class FlowIntroduceFailureListener implements OnFailureListener {

    public FlowIntroduceFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        FlowIntroduce.logExceptionFailure(exception);
    }

    /**
     * The int argument is ignored, so both constructors give identical instances.
     */
    public FlowIntroduceFailureListener(int i) {
    }

}
