/*
 * Decodes a home tab widget response, turning its required WIDGET_DATA array into
 * HomeTabWidgetData items.
 */
package core.data.model.response.home

import core.model.home.HomeTabWidgetData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseHomeTabWidgetR001(
    @SerialName("WIDGET_DATA")
    val widgetData: List<HomeTabWidgetData>,
)
