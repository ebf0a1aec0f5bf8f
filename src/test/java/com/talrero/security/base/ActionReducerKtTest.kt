/*
 * Checks that flattenDeep unwraps lists at any depth, keeping their order, and drops null elements
 * and empty lists.
 */
package com.talrero.security.base

import org.junit.Assert.assertEquals
import org.junit.Test

class ActionReducerKtTest {
    @Test
    fun flattenDeep_flattensNestedListsAndDropsTheirNulls() {
        val nested: List<Any> = listOf("a", listOf("b", null, listOf("c")), emptyList<Any>(), "d")
        assertEquals(listOf("a", "b", "c", "d"), nested.flattenDeep())
    }
}
