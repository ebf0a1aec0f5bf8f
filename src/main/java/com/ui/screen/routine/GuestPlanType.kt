/*
 * Evaluates CloudPlanType.GUEST inside a private function that returns Unit.
 */
package com.ui.screen.routine

import com.ui.screen.routine.types.CloudPlanType

/**
 * guest의 플랜
 */
private fun loadGuestPlanType() {
    CloudPlanType.GUEST
}
