package com.talrero.security.base

/**
 * Conveter for coming events to use case actions Event -> Actions
 */
interface EventReducer<E, A> {
    /**
     * One event may yield zero, one or several actions.
     */
    operator fun invoke(event: E): List<A>
}
