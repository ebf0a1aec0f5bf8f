/*
 * Lists KRX codes, each with a string value equal to its name, except CONFERENCE, whose value is
 * SAEHA.
 */
package com.talrero.krx

/**
 * KrxSecret
 *
 * @property value 구분 값
 */
enum class KrxSecret(val value: String){
    KPAPER("KPAPER"),
    APPR("APPR"),
    MAIL("MAIL"),
    MAIL_APP("MAIL_APP"),
    BOGO("BOGO"),
    BOARD("BOARD"),
    PLAN("PLAN"),
    ECM("ECM"),
    OVER("OVER"),
    DAYOFF("DAYOFF"),
    LAW("LAW"),
    IMWON("IMWON"),
    CONFERENCE("SAEHA")
}
