/*
 * Recursively flattens nested lists into one list, dropping nulls found inside any nested list.
 */
@file:JvmName("ActionReducerKt")

package com.talrero.security.base

/* Make List<List<Action>> into the List<Action>*/
fun List<Any>.flattenDeep(): List<Any> {
    return fold(mutableListOf<Any>()) { acc, i ->
        if (i is List<*>) acc.addAll(i.filterNotNull().flattenDeep()) else acc.add(i)
        acc
    }
}
