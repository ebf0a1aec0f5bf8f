package com.ui.screen.routine.types

import com.ui.screen.routine.types.RoutineWeekType.Companion.isAllDay
import com.ui.screen.routine.types.RoutineWeekType.Companion.isWeekday
import com.ui.screen.routine.types.RoutineWeekType.Companion.isWeekend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RoutineWeekTypeTest {
    @Test
    fun storedDaysAreParsedDedupedAndSorted() {
        // " Tue" is dropped, so entries are not trimmed; duplicates collapse, and the result runs
        // from Mon to Sun.
        assertEquals(listOf(RoutineWeekType.Mon, RoutineWeekType.Sun), RoutineWeekType.splitRoutineWeekTypeStr("Sun,Mon,Mon,mon, Tue"))
        assertTrue(RoutineWeekType.splitRoutineWeekTypeStr("").isEmpty())
    }

    @Test
    fun dayGroupsNeedAnExactMatch() {
        assertTrue(RoutineWeekType.splitRoutineWeekTypeStr("Mon,Tue,Wed,Thu,Fri").isWeekday())
        // A sixth day breaks the weekday group, because groups need the exact set of days.
        assertFalse(RoutineWeekType.splitRoutineWeekTypeStr("Mon,Tue,Wed,Thu,Fri,Sat").isWeekday())
        assertTrue(RoutineWeekType.splitRoutineWeekTypeStr("Sat,Sun").isWeekend())
        assertTrue(RoutineWeekType.splitRoutineWeekTypeStr("Sun,Sat,Fri,Thu,Wed,Tue,Mon").isAllDay())
    }

    @Test
    fun monthlyOrderIsLookedUpByItsStoredNumber() {
        val (order, _) = "2/Mon".split("/")
        // A monthly setting is stored as "order/day", and the order is matched by enum name, which
        // is the backticked number.
        assertEquals(RoutineWeekSequenceType.`2`, RoutineWeekSequenceType.entries.find { it.name == order })
    }
}
