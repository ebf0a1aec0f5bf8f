/*
 * Menu identifiers, each paired with a string code; PLANNER's code is "PLAN", not its name.
 */
package com.talrero.ksfc.types

enum class KsfcMenu(val value: String) {
    APPR("APPR"),
    ECM("ECM"),
    BOGO("BOGO"),
    PC_OFF("PC_OFF"),
    PLANNER("PLAN"),
    MAIL("MAIL"),
    MAIL_APP("MAIL_APP"),
    EFORM("EFORM"),
    BOARD("BOARD"),
    DAYOFF("DAYOFF"),
    LAUNCH_MENU("LAUNCH_MENU")
}
