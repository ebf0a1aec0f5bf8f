/*
 * Side effects the detail view emits: SetPostList carries a whole post list, RemoveProject names
 * one project by colaboSrno.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.domain.entity.base.BaseSideEffect
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

sealed interface DetailViewSideEffect : BaseSideEffect {
    data class SetPostList(val list : List<PostViewItem>) : DetailViewSideEffect
    data class RemoveProject(val colaboSrno: String) : DetailViewSideEffect
}
