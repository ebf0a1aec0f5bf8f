/*
 * Seven-constant day-of-week enum whose numeric value is ordinal plus one, so MONDAY is 1 and
 * SUNDAY is 7. Among ChronoFields, only DAY_OF_WEEK is supported for reading values and ranges;
 * other fields decide for themselves, and queries outside the one special case fall back to the
 * interface defaults.
 */
package j$.time;

import j$.time.format.DateTimeFormatterBuilder;
import j$.time.format.TextStyle;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;

import java.util.Locale;

public enum DayOfWeek implements TemporalAccessor, TemporalAdjuster {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;
    /**
     * Cached once so lookups by number and day arithmetic index it without copying values() on
     * each call.
     */
    private static final DayOfWeek[] a = values();

    /**
     * Maps 1..7 to MONDAY..SUNDAY; 0, 8 or a negative number throws DateTimeException.
     */
    public static DayOfWeek y(int dayOfWeek) {
        if (dayOfWeek >= 1 && dayOfWeek <= 7) {
            return a[dayOfWeek - 1];
        }
        throw new DateTimeException("Invalid value for DayOfWeek: " + dayOfWeek);
    }

    public final String getDisplayName(TextStyle style, Locale locale) {
        DateTimeFormatterBuilder dateTimeFormatterBuilder = new DateTimeFormatterBuilder();
        dateTimeFormatterBuilder.l(ChronoField.DAY_OF_WEEK, style);
        return dateTimeFormatterBuilder.y(locale).a(this);
    }

    /**
     * For the query returned by TemporalQueries.e(), the answer is ChronoUnit.DAYS.
     */
    @Override
    public final Object d(TemporalQuery query) {
        if (query == TemporalQueries.e()) {
            return ChronoUnit.DAYS;
        }
        return TemporalAccessor.super.d(query);
    }

    /**
     * Adjusts the given temporal by passing this day's value 1..7 with DAY_OF_WEEK to its b
     * method.
     */
    @Override
    public final Temporal e(Temporal temporal) {
        ChronoField dayOfWeek = ChronoField.DAY_OF_WEEK;
        return temporal.b(getValue(), dayOfWeek);
    }

    /**
     * Any ChronoField other than DAY_OF_WEEK, and null, give false.
     */
    @Override
    public final boolean g(TemporalField field) {
        if (field instanceof ChronoField) {
            if (field == ChronoField.DAY_OF_WEEK) {
                return true;
            }
            return false;
        } else if (field == null || !field.G(this)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final ValueRange h(TemporalField field) {
        if (field == ChronoField.DAY_OF_WEEK) {
            return field.y();
        }
        return TemporalAccessor.super.h(field);
    }

    /**
     * Other ChronoFields throw UnsupportedTemporalTypeException; non-ChronoField fields compute
     * the value themselves through K.
     */
    @Override
    public final long i(TemporalField field) {
        ChronoField dayOfWeek = ChronoField.DAY_OF_WEEK;
        if (field == dayOfWeek) {
            return (long) getValue();
        }
        if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
        }
        return field.K(this);
    }

    @Override
    public final int k(TemporalField field) {
        if (field == ChronoField.DAY_OF_WEEK) {
            return getValue();
        }
        return TemporalAccessor.super.k(field);
    }

    /**
     * Remainder is -6..6, so adding 7 keeps the index non-negative: MONDAY.G(-8) gives -1 + 7 + 0
     * = 6, i.e. SUNDAY.
     */
    public final DayOfWeek G(long days) {
        return a[(((((int) (days % 7)) + 7) + ordinal()) % 7)];
    }

    public final int getValue() {
        return ordinal() + 1;
    }
}
