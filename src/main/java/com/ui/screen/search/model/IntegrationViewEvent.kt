/*
 * Declares a closed set of two object events that show or hide progress.
 */
package com.ui.screen.search.model

import com.domain.entity.base.BaseEvent

sealed interface IntegrationViewEvent: BaseEvent {

	object ShowProgress: IntegrationViewEvent
	object HideProgress: IntegrationViewEvent
}
