/*
 * Per-enterprise action filters, each returning the action to keep it or null to drop it. The KSFC
 * and KRX filters gate both vaccine init and vaccine release on a single config flag. The
 * WOORI_CAP filter gates starting and stopping the Jiran MDM service the same way, and every other
 * action passes through unchanged.
 */
@file:JvmName("CollaboSecurityActionReducerKt")

package com.talrero.security.screen.app

import com.talrero.conf.EnterConfig
import com.talrero.security.base.SecurityAction
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.vaccine.model.VaccineAction

fun filterKsfcAction(action: SecurityAction): SecurityAction? {
    // Init and release read the same flag, so the vaccine is either both started and released or
    // neither.
    return if (action is VaccineAction.InitApplicationMVaccine) {
        if (EnterConfig.Ksfc.isEnableMVaccine) {
            action
        } else {
            null
        }
    } else if (action is VaccineAction.ReleaseMVaccine) {
        if (EnterConfig.Ksfc.isEnableMVaccine) {
            action
        } else {
            null
        }
    } else {
        action
    }
}

fun filterKrxAction(action: SecurityAction): SecurityAction? {
    return if (action is VaccineAction.InitApplicationMVaccine) {
        if (EnterConfig.Krx.isEnabledVaccineMode) {
            action
        } else {
            null
        }
    } else if (action is VaccineAction.ReleaseMVaccine) {
        if (EnterConfig.Krx.isEnabledVaccineMode) {
            action
        } else {
            null
        }
    } else {
        action
    }
}

fun filterWooriCapAction(action: SecurityAction): SecurityAction? {
    return if (action is MdmAction.StartJiranMdmService
        || action is MdmAction.StopJiranMdmService
    ) {
        if (EnterConfig.WooriCap.isEnableJiranMdm) {
            action
        } else {
            null
        }
    } else {
        action
    }
}
