/*
 * Read-only observable state for the detail screen: the post item list and two shimmer visibility
 * flags.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.LiveData
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

interface DetailViewState {

    val postList: LiveData<List<PostViewItem>>
    val showShimmer: LiveData<Boolean>
    val showPrefixShimmer: LiveData<Boolean>
    
}
