/*
 * Emits an OpenProductInfoPopup event on eventFlow carrying the response status code and the given
 * item.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.domain.entity.ecommerce.ProductInfoItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent

private suspend fun PostDetailViewModel.emitProductInfoPopup(
    response: ResponseActExternalInttFuncR002,
    item: ProductInfoItem
) {
    // The status is not checked here, so the receiver gets statusCd as it is.
    eventFlow.emit(
        PostDetailEvent.OpenProductInfoPopup(
            response.statusCd,
            item,
        ),
    )
}
