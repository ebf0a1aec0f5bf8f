package com.dorroro.calendar.main.adapter;

import com.dorroro.calendar.event.common.model.CalendarListType;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a clicked CalendarListType to FlowCalendarMenuAdapter.onListTypeClick. Other types fail
 * the cast.
 */
public final class CalendarListTypeMapper implements Function1 {
    public CalendarListTypeMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return FlowCalendarMenuAdapter.onListTypeClick((CalendarListType) obj);
    }

    public CalendarListTypeMapper(int i) {
    }
}
