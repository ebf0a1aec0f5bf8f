/*
 * Contract exposing setup, start and check calls for MVaccine, DroidX and V3Mobile.
 */
package com.talrero.security.vaccine

interface VaccineFacade {
    fun startMVaccine()
    fun startMVaccineRootingCheck()
    fun initMVaccine()

    fun checkDroidXInstall()
    fun finishDroidX()
    fun initDroidX()

    fun checkV3MobileRun()
    fun installV3Mobile()
}
