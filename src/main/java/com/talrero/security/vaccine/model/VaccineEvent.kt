/*
 * Defines the sealed set of vaccine SecurityEvent results, so a when over VaccineEvent can be
 * exhaustive without an else branch.
 */
package com.talrero.security.vaccine.model

import com.talrero.security.base.SecurityEvent

sealed interface VaccineEvent : SecurityEvent {

    data object OnGrantedMVaccinePermission : VaccineEvent

    data object OnSuccessMVaccine : VaccineEvent

    data class OnFailureMVaccine(val code:Int) : VaccineEvent
    data object OnFailureDroidX : VaccineEvent
    /**
     * This is a different type from VaccineAction.InstallV3Mobile, even though the names match.
     */
    data object InstallV3Mobile : VaccineEvent

    data object OnSuccessRootingCheckMVaccine : VaccineEvent

    data class OnFailureRootingCheckMVaccine(val title: String, val message: String) : VaccineEvent
    data object OnSuccessCheckRunV3Mobile : VaccineEvent

}
