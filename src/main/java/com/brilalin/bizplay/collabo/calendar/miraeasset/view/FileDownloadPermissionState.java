/*
 * Adapts CalendarEventActivity.onPermissionRationale to a Kotlin Function1. It casts the argument
 * to a List and returns that method's result unchanged.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FileDownloadPermissionState implements Function1 {
    public FileDownloadPermissionState() {
    }

    @Override
    public final Object invoke(Object list) {
        return CalendarEventActivity.onPermissionRationale((List) list);
    }

    public FileDownloadPermissionState(int i) {
    }
}
