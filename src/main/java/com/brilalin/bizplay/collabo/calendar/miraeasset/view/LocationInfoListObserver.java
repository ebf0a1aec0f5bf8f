/*
 * Adapts WriteCalendarEventActivity.onLocationInfoList to a Kotlin Function1. It casts the
 * argument to a List and returns that call's result unchanged.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LocationInfoListObserver implements Function1 {
    public LocationInfoListObserver() {
    }

    @Override
    public final Object invoke(Object list) {
        return WriteCalendarEventActivity.onLocationInfoList((List) list);
    }

    public LocationInfoListObserver(int i) {
    }
}
