/*
 * Holds string constants for global error kinds; each value is a dotted key, such as
 * "error.processing" for a processing failure.
 */
package core.data.model

object GlobalErrorConst {
    const val ERROR_PROCESSING = "error.processing"
    const val FORBIDDEN_PARTICIPATE = "forbidden.participate"
    const val FORBIDDEN_MODIFICATION = "forbidden.modification"
    const val NOTALLOWED_FILEEXTENSION = "notAllowed.fileExtension"
    const val REMOVED_ARTICLE = "removed.Article"
    const val ERROR_NO_ACCESSIBLE_ARTICLE = "error.noAccessibleArticle"
}
