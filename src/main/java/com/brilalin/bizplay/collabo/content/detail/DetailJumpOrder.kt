package com.brilalin.bizplay.collabo.content.detail

/**
 * Where the detail list jumps once its posts are loaded: to a post, or to a remark of a post.
 */
enum class DetailJumpOrder {
    /**
     * Chosen before loading; acted on only after the posts arrive.
     */
    POST_DETAIL_VIEW,
    POST_REMARK
}
