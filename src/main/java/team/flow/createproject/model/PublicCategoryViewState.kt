/*
 * Screen state holding the category rows, empty until rows are supplied.
 */
package team.flow.createproject.model

import androidx.compose.runtime.Immutable

@Immutable
data class PublicCategoryViewState(
    val list : List<PublicCategoryItem> = emptyList()
)
