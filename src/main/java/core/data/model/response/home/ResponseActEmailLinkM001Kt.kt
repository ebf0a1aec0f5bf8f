/*
 * Converts to MailBoxLinkData, where managerYn is true only for "Y" or "y".
 */
package core.data.model.response.home

import core.model.home.MailBoxLinkData

import java.util.Locale

fun ResponseActEmailLinkM001.toDomain() = MailBoxLinkData(managerYn.uppercase(Locale.ROOT) == "Y", statusCd, connectUrl)
