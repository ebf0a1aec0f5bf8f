package com.brilalin.sws.comm.util

/*
 * Plain-call forms of the extensions in StringExtention.kt and PrimitiveExtension.kt,
 * for callers that write isNotNullOrEmpty(value) instead of value.isNotNullOrEmpty().
 */

fun isNull(value: String?): Boolean = value.isNull()

/**
 * Each one delegates unchanged, so null handling is that of the extension.
 */
fun isNotNullOrEmpty(value: String?): Boolean = value.isNotNullOrEmpty()

fun isNotNullOrBlank(value: String?): Boolean = value.isNotNullOrBlank()

fun toIntOrZero(value: String?): Int = value.toIntOrZero()

fun orZero(value: Int?): Int = value.orZero()
