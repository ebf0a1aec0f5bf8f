/*
 * Reads cached PostCntnEntity data for a collaboration and post as a Flow and never emits null,
 * substituting a NOT_FOUND placeholder when nothing is cached.
 */
package com.domain.usecase

import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

/**
 * PostCntnEntity 캐시 데이터 조회 UseCase
 */
@ViewModelScoped
class GetPostCntnUseCase @Inject constructor(
    private val commtRepository: CommtRepository
) {
    /**
     * Each null the repository emits becomes a placeholder with empty strings and
     * PostCallType.NOT_FOUND, so callers check the call type instead of nullity.
     */
    operator fun invoke(
        colaboSrno: String,
        postSrno: String,
        postCallType: PostCallType
    ): Flow<PostCntnEntity> = commtRepository.getPostCntn(colaboSrno, postSrno, postCallType)
        .map { it ?: PostCntnEntity("", "", PostCallType.NOT_FOUND, "", "") }
        .onEmpty {
            // If the repository flow completes without emitting, one placeholder is emitted so
            // collectors still receive a value.
            emit(PostCntnEntity("", "", PostCallType.NOT_FOUND, "", ""))
        }
}
