package core.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 홈탭 위젯 데이터
 */
@Serializable
data class HomeTabWidgetData(
    @SerialName("SETTING_SRNO") val settingSrno: String = "",      // 설정 SRNO
    @SerialName("WIDGET_SRNO") val widgetSrno: String = "",        // 위젯 SRNO
    @SerialName("ITEM_SRNO") val itemSrno: String = "",            // 아이템 SRNO
    @SerialName("SETTING_KEY") val settingKey: String = "",        // 설정 키
    @SerialName("IS_ACTIVE") val isActive: Boolean = false,        // 활성화 여부
    @SerialName("RANK") val rank: String = "",              // 순위/우선순위
    @SerialName("COLABO_SRNO") val colaboSrno: String = "",        // 연동 SRNO
    @SerialName("COUNT") val count: Int? = null                    // 카운트
)
