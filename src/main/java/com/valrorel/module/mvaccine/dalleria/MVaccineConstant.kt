/*
 * Groups integer codes for the vaccine module, visible only within this module and inlined
 * wherever used as compile-time constants.
 */
package com.valrorel.module.mvaccine.dalleria

internal object MVaccineConstant {
    const val VACCINE_MINI = 1
    const val VACCINE_FULL = 2
    const val VACCINE_UI_FULL = 3
    const val END_INIT = 1400
    const val EMPTY_VIRUS = 1000
    const val REQUEST_CODE = 777
    const val MESSAGE_ID = 12345
    const val MESSAGE_ID1 = 123456
}
