package com.dorroro.calendar.event.write

import android.content.Intent

/**
 * Identity map the intent...
 */
class IdentityIntentMapper(): ((Intent) -> Intent) {

    /** Same as the no-argument constructor; the value is ignored. */
    constructor(marker: Int) : this()

    /**
     * Fundamental identity map (no-op)...
     * @param intent the intent used to navigate to the time zone screen
     * @return the same intent, unchanged
     */
    override fun invoke(intent: Intent): Intent {
        // Returns the same Intent object, so changes made by the caller show up in it.
        return intent // No-op
    }

}
