/*
 * Kotlin one-argument function that casts its argument to AttendanceStatus and passes it to
 * onStatusSelected on ComposableSingletons$DetailEventAttendButtonKt$1, returning that result.
 */
package com.dorroro.calendar.event.detail.component;

import com.dorroro.calendar.event.common.model.AttendanceStatus;

import kotlin.jvm.functions.Function1;

public final class AttendanceStatusPreviewProvider implements Function1 {

    public AttendanceStatusPreviewProvider() {
    }

    public AttendanceStatusPreviewProvider(int id) {
    }

    @Override
    public final Object invoke(Object status) {
        return ComposableSingletons$DetailEventAttendButtonKt$1.onStatusSelected((AttendanceStatus) status);
    }
}
