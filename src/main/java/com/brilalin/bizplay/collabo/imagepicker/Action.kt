/*
 * Defines fixed action strings for the image picker, for single or multiple picks and image-only
 * variants; callers compare an action against these constants.
 */
package com.brilalin.bizplay.collabo.imagepicker

object Action {

    const val ACTION_MULTIPLE_PICK = "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK"
    const val ACTION_SINGLE_PICK = "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK"
    const val ACTION_SINGLE_PICK_IMAGE = "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK_IMAGE"

    /**
     * Its value differs from ACTION_SINGLE_PICK_IMAGE above, so the two do not match each other.
     */
    const val ACTION_SINGLE_IMAGE_PICK = "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_IMAGE_PICK"
    // 이미지만 선택 가능
    const val ACTION_MULTIPLE_IMAGE_PICK = "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK"
    // 이미지만 한 개 선택 가능
    const val ACTION_SINGLE_ONLY_IMAGE_PICK = "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_ONLY_IMAGE_PICK"
}
