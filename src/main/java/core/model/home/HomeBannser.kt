/*
 * Holds the srno, text and url strings for one banner, none of which may be null.
 */
package core.model.home

data class HomeBannser(
    val srno: String,
    val text: String,
    val url: String
)
