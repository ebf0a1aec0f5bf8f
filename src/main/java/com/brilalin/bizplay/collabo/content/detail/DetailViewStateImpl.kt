package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

/**
 * copy() shares the same MutableLiveData objects, so a value posted through one copy reaches
 * observers of both.
 */
data class DetailViewStateImpl(
    override val postList: MutableLiveData<List<PostViewItem>>,
    override val showShimmer: MutableLiveData<Boolean>,
    override val showPrefixShimmer: MutableLiveData<Boolean>,
    // Bottom loading row of the post list while the next page is requested.
    val isLoadingVisible: MutableLiveData<Boolean> = MutableLiveData(false)
) : DetailViewState
