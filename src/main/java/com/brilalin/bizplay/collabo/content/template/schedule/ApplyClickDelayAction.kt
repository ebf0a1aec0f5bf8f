/*
 * Suspends two seconds, then sets the fragment's canSave flag back to true.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import kotlinx.coroutines.delay

class ApplyClickDelayAction(
    private val fragment: WriteScheduleFragment
) {
    suspend operator fun invoke() {
        delay(2000)
        fragment.canSave = true
    }
}
