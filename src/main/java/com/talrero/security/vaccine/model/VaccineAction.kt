/*
 * Defines the sealed set of vaccine SecurityAction commands, so a when over VaccineAction can be
 * exhaustive without an else branch.
 */
package com.talrero.security.vaccine.model

import com.talrero.security.base.SecurityAction

sealed interface VaccineAction : SecurityAction {

    data object CheckInstallDroidX : VaccineAction
    data object InitDroidX : VaccineAction
    data object CheckRunV3Mobile : VaccineAction
    data object StartMVaccine : VaccineAction
    /**
     * This is the only action that carries data: a debug flag and a flavor name.
     */
    data class InitApplicationMVaccine(val isDebugMode: Boolean, val flavorName: String) : VaccineAction
    data object StartRootingCheckMVaccine : VaccineAction
    data object ReleaseMVaccine : VaccineAction
    data object InitMVaccine : VaccineAction
    data object InstallV3Mobile : VaccineAction
    data object FinishDroidX : VaccineAction

}
