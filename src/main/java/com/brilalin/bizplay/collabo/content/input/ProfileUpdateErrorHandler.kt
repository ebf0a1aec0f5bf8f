/*
 * Logs a failed profile update through ErrorLogger with the throwable's message and the tag "SG2",
 * and emits nothing downstream.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008

import kotlinx.coroutines.flow.FlowCollector

import util.ErrorLogger

class ProfileUpdateErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseColabo2UserPrflU008.ResponseColabo2UserPrflU008Data>,
        e: Throwable
    ) {
        ErrorLogger.logError("updateProfile Error : ", e.message, "SG2")
    }
}
