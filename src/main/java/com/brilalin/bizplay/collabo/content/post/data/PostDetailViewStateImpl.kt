/*
 * Backs the read-only state with MutableLiveData, so the owner can set values while observers see
 * only LiveData.
 */
package com.brilalin.bizplay.collabo.content.post.data

import androidx.lifecycle.MutableLiveData
import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.bizplay.collabo.content.post.types.RemarkFilterType

data class PostDetailViewStateImpl(
    override val remarkFilter: MutableLiveData<RemarkFilterType> = MutableLiveData(),
    override val googleDocsLinkResult: MutableLiveData<GoogleDocsLinkResult> = MutableLiveData(GoogleDocsLinkResult.Init)
): PostDetailViewState
