/*
 * Exposes NotificationEventState.ShowMaterialDialog.defaultOnPositive as a no-argument Kotlin
 * function whose result is passed back to the caller.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import kotlin.jvm.functions.Function0;

public final class NotificationShowMaterialDialogAction implements Function0 {
    public NotificationShowMaterialDialogAction() {
    }

    @Override
    public final Object invoke() {
        // Unlike the other actions, this one returns the call's own result rather than Unit.
        return NotificationEventState.ShowMaterialDialog.defaultOnPositive();
    }

    public NotificationShowMaterialDialogAction(int i) {
    }
}
