/*
 * Logs a notification-setting failure's message under the SG2 tag and emits nothing downstream.
 */
package com.brilalin.bizplay.collabo.main

import logging.ErrorLogger

import kotlinx.coroutines.flow.FlowCollector

private fun FlowCollector<Any>.updateNotificationSettingError(e: Throwable) {
    ErrorLogger.log(" updateNotificationSetting Error : ", e.message, "SG2")
}
