/*
 * Contract for fetching a user's business-card profile as a Flow, keyed by the searched user id
 * and rgsnDttm.
 */
package com.brilalin.bizplay.collabo.config.repository

import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01

import kotlinx.coroutines.flow.Flow

interface BusinessCardRepository {

    suspend fun getBusinessCardProfile(srchUserId: String, rgsnDttm: String): Flow<ResponseKrxActGetEmplInfmR01>
}
