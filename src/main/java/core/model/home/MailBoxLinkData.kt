/*
 * Bundles a manager flag, a result code and a URL into one read-only value.
 */
package core.model.home

data class MailBoxLinkData(
    val isManager: Boolean,
    val rsltCd: String,
    val url: String
)
