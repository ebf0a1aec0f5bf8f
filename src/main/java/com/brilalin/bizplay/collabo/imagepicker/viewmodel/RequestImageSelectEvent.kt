/*
 * Request event for completing the image selection.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel

import com.domain.entity.base.BaseEvent

interface RequestImageSelectEvent: BaseEvent {
    object RequestCompleteSelection: RequestImageSelectEvent
}
