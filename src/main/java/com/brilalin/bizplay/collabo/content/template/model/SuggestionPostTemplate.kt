/*
 * Holds a required query with a nullable id and date, and implements java.io.Serializable.
 */
package com.brilalin.bizplay.collabo.content.template.model

import java.io.Serializable

data class SuggestionPostTemplate(
    val id: String?,
    val query: String,
    val date: String?,
) : Serializable
