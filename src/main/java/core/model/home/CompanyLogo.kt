/*
 * Holds a logo's url and thumbnailUrl strings, neither of which can be null.
 */
package core.model.home

data class CompanyLogo(
    val url: String,
    val thumbnailUrl: String
)
