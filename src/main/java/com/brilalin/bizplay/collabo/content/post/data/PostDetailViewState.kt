/*
 * Exposes two observable values, a remark filter and a Google Docs link result, as read-only
 * LiveData state.
 */
package com.brilalin.bizplay.collabo.content.post.data

import androidx.lifecycle.LiveData
import com.domain.entity.base.BaseState
import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.bizplay.collabo.content.post.types.RemarkFilterType

interface PostDetailViewState: BaseState {
    val remarkFilter: LiveData<RemarkFilterType>
    val googleDocsLinkResult: LiveData<GoogleDocsLinkResult>
}
