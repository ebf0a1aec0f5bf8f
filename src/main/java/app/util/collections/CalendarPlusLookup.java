package app.util.collections;

import com.data.remote.dto.calendar.RequestActPostCalendarPlus;

import kotlin.jvm.functions.Function1;

public final class CalendarPlusLookup implements Function1 {
    public CalendarPlusLookup() {
    }

    public CalendarPlusLookup(int ignored) {
    }

    /**
     * The argument is cast to Integer, so any other type throws ClassCastException before the
     * lookup runs.
     */
    @Override
    public final Object invoke(Object it) {
        // Companion method reached through a null reference, as the compiled call site does.
        return ((RequestActPostCalendarPlus.Companion) null).weekdayName((Integer) it);
    }
}
