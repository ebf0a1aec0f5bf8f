/*
 * RxJava consumer that casts each received value to Throwable and passes it to
 * BaseActivity.handleError, keeping no state.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import io.reactivex.functions.Consumer;

public final class BaseActivityErrorConsumer implements Consumer {
    public BaseActivityErrorConsumer() {
    }

    @Override
    public final void accept(Object o) {
        BaseActivity.handleError((Throwable) o);
    }

    public BaseActivityErrorConsumer(int i) {
    }
}
