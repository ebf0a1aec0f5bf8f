/*
 * Holds the home mail widget's state: a load status, the mails to show and two flags, plus the
 * settingSrno and widgetSrno that HomeSectionData requires.
 */
package team.flow.home.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeMailSectionData(
    val flowMailStatus: FlowMailStatus,
    val mails: List<HomeMail>,
    val isManager: Boolean,
    val isMore: Boolean,
    override val settingSrno: String,
    override val widgetSrno: String,
) : HomeSectionData {

    enum class FlowMailStatus {
        LOADING, NOT_USE_EMAIL, NO_ACTIVE_DOMAIN, SUCCESS
    }

    companion object {
        /**
         * This is the starting value before any mail arrives: LOADING status, no mails, and
         * isManager and isMore both false.
         */
        fun defaultData(
            settingSrno: String,
            widgetSrno: String
        ): HomeMailSectionData {
            return HomeMailSectionData(
                FlowMailStatus.LOADING,
                emptyList(),
                false,
                false,
                settingSrno,
                widgetSrno
            )
        }
    }
}
