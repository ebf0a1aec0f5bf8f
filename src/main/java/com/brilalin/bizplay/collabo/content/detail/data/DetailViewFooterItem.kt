/*
 * Holds the visibility flags that DetailViewFooterAdapter reads; each true flag shows its footer
 * section on the next bind.
 */
package com.brilalin.bizplay.collabo.content.detail.data

data class DetailViewFooterItem(
    var isLoadingProgress: Boolean = false,
    var isProjectBottomMessage: Boolean = false,
    var isEmptyViewAdd: Boolean = false,
    var isEmptyViewWrite: Boolean = false,
    var isEmptySurveyForm: Boolean = false
)
