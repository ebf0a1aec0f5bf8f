/*
 * Computes a notice popup's pixel heights from the screen width by scaling a design 375 units
 * wide. In that design each total is image plus content plus a 45-unit bottom: 375+45=420,
 * 563+45=608, 267+197+45=509. All values are computed once, with integer division.
 */
package com.brilalin.bizplay.collabo.notice

class NoticePopupSizeItem(val screenWidth: Int, val screenHeight: Int, val noticeType: String) {
    val screenDimensionRatio = screenHeight.toDouble() / screenWidth.toDouble()

    val popupHeight = calculatePopupHeight(screenWidth, noticeType)

    val popupImageHeight = calculateImageHeight(screenWidth, noticeType)

    val popupContentHeight = calculateContentHeight(screenWidth, noticeType)

    val popupBottomHeight = calculateBottomHeight(screenWidth)

    fun calculatePopupHeight(screenWidth: Int, noticeType: String): Int = when (noticeType) {
        NoticeTypeEnum.IMAGE_SQUARE.type -> screenWidth * 420 / 375

        NoticeTypeEnum.IMAGE_RECTANGLE.type -> screenWidth * 608 / 375

        // For a width of 1080 the total is 1465, while the parts 768+567+129 sum to 1464, because
        // each part is truncated separately.
        NoticeTypeEnum.IMAGE_CONTENT.type -> screenWidth * 509 / 375

        else -> screenWidth
    }

    fun calculateImageHeight(screenWidth: Int, noticeType: String): Int = when (noticeType) {
        NoticeTypeEnum.IMAGE_SQUARE.type -> screenWidth

        NoticeTypeEnum.IMAGE_RECTANGLE.type -> screenWidth * 563 / 375

        NoticeTypeEnum.IMAGE_CONTENT.type -> screenWidth * 267 / 375

        else -> screenWidth
    }

    fun calculateContentHeight(screenWidth: Int, noticeType: String): Int = when (noticeType) {
        NoticeTypeEnum.IMAGE_CONTENT.type -> screenWidth * 197 / 375

        else -> 0
    }

    fun calculateBottomHeight(screenWidth: Int): Int = screenWidth * 45 / 375
}
