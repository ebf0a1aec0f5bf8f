package jallezo;

import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostEwsCalendar;

import kotlin.jvm.functions.Function1;

public final class EwsCalendarRequestMapper implements Function1 {
    public EwsCalendarRequestMapper() {
    }

    /**
     * Argument must be an Integer or null; any other type throws ClassCastException before
     * dayOfWeekName is reached.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // called through the companion type without an instance
        return ((RequestActPostEwsCalendar.Companion) null).dayOfWeekName((Integer) obj);
    }

    // the argument is unused
    public EwsCalendarRequestMapper(int i) {
    }
}
