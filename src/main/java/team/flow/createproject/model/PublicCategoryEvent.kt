/*
 * User actions on the public-category selection, each case its own event type.
 */
package team.flow.createproject.model

sealed interface PublicCategoryEvent {
    /**
     * Names the tapped category by its srno.
     */
    data class ClickCategory(val srno : String) : PublicCategoryEvent
    data class AddCategories(val list: List<PublicCategoryItem>) : PublicCategoryEvent
    data object Save : PublicCategoryEvent
    data object BackPressed : PublicCategoryEvent
}
