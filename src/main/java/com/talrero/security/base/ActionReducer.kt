package com.talrero.security.base

/**
 * Converts Action List into the List of Result Action
 */
interface ActionReducer<A1, A2> {
    /**
     * Output order and size may differ from input; an empty list is a valid result.
     */
    operator fun invoke(actions: List<A1>): List<A2>
}
