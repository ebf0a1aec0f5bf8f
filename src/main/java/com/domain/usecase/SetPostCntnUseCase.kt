/*
 * Stores one or more PostCntnEntity records in the cache through the repository, logging failures
 * instead of throwing them.
 */
package com.domain.usecase

import com.data.local.entity.PostCntnEntity
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository
import com.brilalin.sws.comm.debug.PrintLog
import javax.inject.Inject
import javax.inject.Singleton

/**
 * PostCntnEntity 캐시 데이터 저장 UseCase
 */
@Singleton
class SetPostCntnUseCase@Inject constructor(
    private val commtRepository: CommtRepository
) {
    /**
     * Runs synchronously and spreads the vararg into insertCntn. Any Exception is logged and
     * swallowed, so callers cannot tell whether the insert succeeded.
     */
    operator fun invoke(vararg postCntnEntity: PostCntnEntity) {
        try {
            commtRepository.insertCntn(*postCntnEntity)
        } catch (nullException: NullPointerException) {
            PrintLog.printException(nullException)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
