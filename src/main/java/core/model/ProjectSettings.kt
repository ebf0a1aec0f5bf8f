/*
 * Immutable project settings record, serializable with kotlinx.serialization; every property has a
 * default, so a no-argument instance is valid.
 */
package core.model

import kotlinx.serialization.Serializable

@Serializable
data class ProjectSettings(
    val projectName : String = "",
    val projectDescription : String = "",
    val isPublicProject : Boolean = false,
    val publicCategory : String = "",
    val isAdminApprove : Boolean = false,
    val projectEndDate : String = "",
    val projectPermissions : ProjectPermissions = ProjectPermissions(),
)
