/*
 * Common contract for home sections, each identified by settingSrno and widgetSrno.
 */
package team.flow.home.model

interface HomeSectionData {
    val settingSrno: String
    val widgetSrno: String
}
