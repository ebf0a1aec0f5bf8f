package com.ui.screen.task.ai.model

/** 검색어 Data
 * @property searchWord : 검색어
 */
data class SearchWordData(
    val searchWord: String,
    val srnos: String? = null
)
