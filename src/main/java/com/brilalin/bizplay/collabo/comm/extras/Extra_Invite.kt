/*
 * Kotlin version of the same Extras pattern, carrying the invitation and join values under string
 * keys. Three constructors forward to the matching base constructors. The inner _Param class
 * exposes one nullable String property per key, and each getter and setter calls the base class's
 * getString or setString, so every access goes to the bundle. The key strings live in the
 * companion object as constants, which Java code sees as static fields.
 */
package com.brilalin.bizplay.collabo.comm.extras

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilalin.sws.comm.extras.Extras

/** Values handed to the invitation and join screens. Unset values read as "". */
class Extra_Invite : Extras {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, intent: Intent?) : super(context, intent)
    constructor(context: Context?, bundle: Bundle?) : super(context, bundle)

    /**
     * JvmField exposes Param to Java as a plain field, so Java callers write extra.Param the same
     * way they do with the Java Extras classes.
     */
    @JvmField
    val Param = _Param()

    /**
     * An inner class, so its accessors can call getString and setString on the enclosing Extras
     * instance.
     */
    inner class _Param {
        // No backing field: each read and write goes straight to the bundle, so two wrappers over
        // the same bundle see each other's changes.
        var collaboSrNo: String?
            get() = getString(COLABO_SRNO)
            set(value) = setString(COLABO_SRNO, value)

        var inviteKey: String?
            get() = getString(INVITE_KEY)
            set(value) = setString(INVITE_KEY, value)

        var inviteUserId: String?
            get() = getString(INVITE_USER_ID)
            set(value) = setString(INVITE_USER_ID, value)

        var joinYn: String?
            get() = getString(JOIN_YN)
            set(value) = setString(JOIN_YN, value)

        var jnngAthzYn: String?
            get() = getString(JNNG_ATHZ_YN)
            set(value) = setString(JNNG_ATHZ_YN, value)

        var refreshYn: String?
            get() = getString(REFRESH_YN)
            set(value) = setString(REFRESH_YN, value)

        var cntsCatgSrno: String?
            get() = getString(CNTS_CATG_SRNO)
            set(value) = setString(CNTS_CATG_SRNO, value)

        var projectName: String?
            get() = getString(PROJECT_NAME)
            set(value) = setString(PROJECT_NAME, value)

        // These upper-case properties have the same names as the companion constants. Inside the
        // class, an unqualified INVITE_STTS would resolve to the property itself and the getter
        // would call itself forever, so the keys are qualified with Extra_Invite.
        var INVITE_STTS: String?
            get() = getString(Extra_Invite.INVITE_STTS)
            set(value) = setString(Extra_Invite.INVITE_STTS, value)

        var IS_LINK: String?
            get() = getString(Extra_Invite.IS_LINK)
            set(value) = setString(Extra_Invite.IS_LINK, value)

        var IS_TOUR: String?
            get() = getString(Extra_Invite.IS_TOUR)
            set(value) = setString(Extra_Invite.IS_TOUR, value)

        var RES_COLABO_SRNO: String?
            get() = getString(Extra_Invite.RES_COLABO_SRNO)
            set(value) = setString(Extra_Invite.RES_COLABO_SRNO, value)

        var RES_FLNM: String?
            get() = getString(Extra_Invite.RES_FLNM)
            set(value) = setString(Extra_Invite.RES_FLNM, value)

        var RES_JNNG_ATHZ_YN: String?
            get() = getString(Extra_Invite.RES_JNNG_ATHZ_YN)
            set(value) = setString(Extra_Invite.RES_JNNG_ATHZ_YN, value)

        var RES_PASS_YN: String?
            get() = getString(Extra_Invite.RES_PASS_YN)
            set(value) = setString(Extra_Invite.RES_PASS_YN, value)

        var RES_PRFL_PHTG: String?
            get() = getString(Extra_Invite.RES_PRFL_PHTG)
            set(value) = setString(Extra_Invite.RES_PRFL_PHTG, value)

        var RES_STTS: String?
            get() = getString(Extra_Invite.RES_STTS)
            set(value) = setString(Extra_Invite.RES_STTS, value)

        var RES_TTL: String?
            get() = getString(Extra_Invite.RES_TTL)
            set(value) = setString(Extra_Invite.RES_TTL, value)

        var RES_SENDIENCE_CNT: String?
            get() = getString(Extra_Invite.RES_SENDIENCE_CNT)
            set(value) = setString(Extra_Invite.RES_SENDIENCE_CNT, value)
    }

    /**
     * Each key string equals its constant name. COLABO_SRNO is the same string that
     * Extra_DataChangedReceiver and Extra_ParticipantList use.
     */
    companion object {
        const val COLABO_SRNO = "COLABO_SRNO"
        const val INVITE_KEY = "INVITE_KEY"
        const val INVITE_USER_ID = "INVITE_USER_ID"
        const val JOIN_YN = "JOIN_YN"
        const val JNNG_ATHZ_YN = "JNNG_ATHZ_YN"
        const val REFRESH_YN = "REFRESH_YN"
        const val CNTS_CATG_SRNO = "CNTS_CATG_SRNO"
        const val PROJECT_NAME = "PROJECT_NAME"
        const val INVITE_STTS = "INVITE_STTS"
        const val IS_LINK = "IS_LINK"
        const val IS_TOUR = "IS_TOUR"
        const val RES_COLABO_SRNO = "RES_COLABO_SRNO"
        const val RES_FLNM = "RES_FLNM"
        const val RES_JNNG_ATHZ_YN = "RES_JNNG_ATHZ_YN"
        const val RES_PASS_YN = "RES_PASS_YN"
        const val RES_PRFL_PHTG = "RES_PRFL_PHTG"
        const val RES_STTS = "RES_STTS"
        const val RES_TTL = "RES_TTL"
        const val RES_SENDIENCE_CNT = "RES_SENDIENCE_CNT"
    }
}
