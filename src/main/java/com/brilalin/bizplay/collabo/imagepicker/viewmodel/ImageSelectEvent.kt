/*
 * Events the image picker view model emits: the selected-image count, bottom menu visibility,
 * button enablement and the final list of chosen paths.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel

import com.domain.entity.base.BaseEvent

interface ImageSelectEvent: BaseEvent {
    data class UpdateImageCount(val count: Int): ImageSelectEvent
    data class ShowBottomMenu(val visible: Boolean): ImageSelectEvent
    data class UpdateEnableButton(val count: Int): ImageSelectEvent
    data class CompleteSelection(val paths: List<String>) : ImageSelectEvent
}
