/*
 * Plain value holding two category strings; both have defaults, so it can be built without
 * arguments.
 */
package core.model

data class PublicCategory(
    val categoryName : String = "",
    val categorySrno : String = "",
)
