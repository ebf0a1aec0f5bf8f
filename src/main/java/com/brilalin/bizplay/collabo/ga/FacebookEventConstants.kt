/*
 * Holds the Facebook app-event name for starting a trial.
 */
package com.brilalin.bizplay.collabo.ga

/* facebook */
object FacebookEventConstants {

	object SignUp {
		const val START_TRIAL = "StartTrial"
	}

}
