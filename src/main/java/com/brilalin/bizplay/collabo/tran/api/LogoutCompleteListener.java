/*
 * A Task completion listener that calls LoginApi.logoutNoCheck with the LoginApi it was built
 * with, whether or not the task succeeded.
 */
package com.brilalin.bizplay.collabo.tran.api;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LogoutCompleteListener implements OnCompleteListener<Void> {
    public final LoginApi outer;

    public LogoutCompleteListener(final LoginApi outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        LoginApi.logoutNoCheck(outer);
    }
}
