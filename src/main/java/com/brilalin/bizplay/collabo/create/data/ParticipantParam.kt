package com.brilalin.bizplay.collabo.create.data

import java.io.Serializable

/**
 * One invitee of a project: RCVR_GB is the kind ("U" user, "C" contact, "E" employee, "ED"
 * department, or a group code), RCVR_ID its id.
 */
class ParticipantParam : Serializable {
    @JvmField var RCVR_GB: String = ""
    @JvmField var RCVR_ID: String = ""
    @JvmField var RCVR_NM: String = ""
    @JvmField var PRFL_PHTG: String = ""
}
