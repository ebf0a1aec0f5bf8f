/*
 * Declares the application-level MDM operations: PSNM login state, office logout, and Jiran
 * service control.
 */
package com.talrero.security.mdm

import android.content.Context

interface MdmApplicationFacade {
    fun loginPsnmMdm()
    fun logoutPsnmMdm()
    fun logoutDalleRiaOffice(isHard: Boolean, callback: () -> Unit)
    fun releasePsnmMdm()
    fun startJiranMdm(context: Context)
    fun stopJiranMdm(context: Context)
}
