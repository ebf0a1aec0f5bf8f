package com.brilalin.bizplay.collabo.otto;

import com.squareup.otto.Bus;

/**
 * The app-wide Otto bus for calendar events: screens register in onResume/onStart and unregister
 * when they stop; posts reach every registered @Subscribe method.
 */
public final class CalendarProvider {

    /**
     * Otto's default Bus checks for the main thread, so posting or registering from another thread
     * throws.
     */
    private static final Bus BUS = new Bus();

    private CalendarProvider() {
    }

    /**
     * Always the same bus. Posts here never reach subscribers of the other providers' buses.
     */
    public static Bus getInstance() {
        return BUS;
    }
}
