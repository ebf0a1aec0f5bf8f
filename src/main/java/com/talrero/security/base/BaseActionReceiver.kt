package com.talrero.security.base

import com.domain.entity.base.BaseEvent
import com.ui.base.BaseAction
import kotlinx.coroutines.channels.Channel

/**
 * Events enter through sendEvent, are turned into actions by eventReducer, and are queued on
 * actionContainer.
 */
abstract class BaseActionReceiver<E: BaseEvent, A: BaseAction> {

    // queue use Channel for continuous processing to implement the use case flow
    val actionContainer = Channel<A>()

    // convert incoming events to actions
    abstract val eventReducer: EventReducer<E, A>
    /**
     * Default passes the action list through unchanged; override to reorder, merge or drop
     * actions.
     */
    open val actionReducer: ActionReducer<A, A> = object: ActionReducer<A, A> {
        override fun invoke(actions: List<A>): List<A> = actions
    }

    abstract fun sendEvent(event: E)
}
