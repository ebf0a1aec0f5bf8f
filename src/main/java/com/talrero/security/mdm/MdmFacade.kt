/*
 * Declares the MDM contract seen from screens, covering Jiran, the MaMdm check, PSNM and DalleRia,
 * with check, init, install, login, start, stop and release steps. Unlike the application facade,
 * the Jiran start and stop methods here take no Context.
 */
package com.talrero.security.mdm

import com.valrorel.module.dalleria.model.DalleRiaOptions
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmCheckResult

interface MdmFacade {
    fun checkJiranMdm()
    fun checkMaMdm()
    fun checkPsnmMdm()
    fun checkDalleRia()
    val maMdmCheckResult: MaMdmCheckResult
    fun getDalleRiaDeviceUserInfo(id: String, callback: () -> Unit)
    fun initPsnmMdm()
    fun initDalleRia(options: DalleRiaOptions)
    fun installDalleRiaAgent()
    fun installDalleRiaDeployApp()
    fun loginJiranMdm(id: String)
    fun loginDalleRia(id: String)
    fun loginDalleRiaOffice()
    fun logoutDalleRiaOffice(isHard: Boolean, callback: () -> Unit)
    fun releasePsnmMdm()
    fun releaseDalleRia()
    fun startJiranMdm()
    fun startDalleRia()
    fun stopJiranMdm()
}
