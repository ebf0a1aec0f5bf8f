/*
 * Maps between the row model and PublicCategory, pairing title with categoryName and srno with
 * categorySrno.
 */
@file:JvmName("PublicCategoryViewStateKt")

package team.flow.createproject.model

import core.model.PublicCategory

fun PublicCategoryItem.toDomainModel() : PublicCategory{
    return PublicCategory(
        categoryName = title,
        categorySrno = srno
    )
}

fun PublicCategory.toUiModel(isChecked : Boolean) : PublicCategoryItem{
    return PublicCategoryItem(
        title = categoryName,
        srno = categorySrno,
        isChecked = isChecked
    )
}
