/*
 * Holds compile-time business constants: a master identifier, a pattern for matching email
 * addresses, and byte limits for attached files that differ by plan.
 */
package com.brilalin.sws.comm.conf

object BizConf {
    const val MASTER_ID: String = "A_BC_G_1"

    const val emailRegPatten = "[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+"
    const val ATTACH_FILE_MAX_SIZE_FREE = 10485760L  // 10 * 1024 * 1024 -> 10Mega
    const val ATTACH_FILE_MAX_SIZE_PAID = 524288000L  // 500 * 1024 * 1024 -> 500Mega
    const val ATTACH_FILE_MAX_SIZE_PAID_PLAN = 1073741824L  // 1024 * 1024 * 1024 -> 1Giga
    const val ATTACH_FILE_MAX_SIZE_PAID_BGF = 15728640L  // 15 * 1024 * 1024 -> 15Mega
    const val ATTACH_FILE_MAX_SIZE_PAID_DBFI = 20971520L  // 20 * 1024 * 1024 -> 20Mega
}
