/*
 * Widget entry with a nullable project title, a rank and an alarm count.
 */
package core.model.home

data class HomeTabWidget(val settingSrno: String, val colaboSrno: String, val projectTitle: String?, val itemSrno: String, val itemName: String, val rank: Int, val alarmCount: Int)
