/*
 * Holds one user record as strings, each defaulting to empty when unset.
 */
package core.model

data class UserInfoItem(
    val gubun: String = "",
    val emplId: String = "",
    val emplNm: String = "",
    val emplUrl: String = "",
    val userId: String = "",
    val userNm: String = "",
    val userEmail: String = ""
)
