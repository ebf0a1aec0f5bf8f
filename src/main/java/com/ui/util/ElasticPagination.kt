package com.ui.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElasticPagination(
    var pageTargetId: String = "",
    var score: String = "",
    var elasticNextPageYn: Boolean = true,
    var trySend: Boolean = false
): Parcelable {
    /**
     * Restores every field to its constructor default, so elasticNextPageYn goes back to true and
     * the next request starts with an empty pageTargetId.
     */
    fun initialize() {
        pageTargetId = ""
        score = ""
        elasticNextPageYn = true
        trySend = false
    }
}
