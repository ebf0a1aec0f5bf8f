/*
 * Lists the states of a Google Docs link lookup: three singleton states without data, and
 * LinkMetaData, which wraps the response.
 */
package com.domain.entity.file

import com.data.remote.dto.file.ResponseGoogleDocsLink

sealed class GoogleDocsLinkResult {
    data object Empty : GoogleDocsLinkResult()
    data object Init : GoogleDocsLinkResult()
    data object Sending : GoogleDocsLinkResult()
    data class LinkMetaData(val docsLink : ResponseGoogleDocsLink) : GoogleDocsLinkResult()
}
