package calendar;

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar;

import kotlin.jvm.functions.Function1;

public final class CalendarPlusIdMapper implements Function1 {
    public CalendarPlusIdMapper() {
    }

    /**
     * Argument must be an Integer or null; any other type throws ClassCastException before
     * getWeekdayName runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // called through the companion type without an instance
        return ((AllCalendar.CalendarPlus.Companion) null).getWeekdayName((Integer) obj);
    }

    // the argument is unused
    public CalendarPlusIdMapper(int i) {
    }
}
