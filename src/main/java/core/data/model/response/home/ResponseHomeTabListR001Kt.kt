/*
 * Converts the home-tab list response into HomeTabWidgets by sorting shortcut and widget records
 * by ascending rank and mapping each to HomeTabWidget. sortedBy is stable, so records with equal
 * rank keep their response order. Shortcuts carry no project, so their collaboration serial is
 * blank and their title null.
 */
package core.data.model.response.home

import com.brilalin.sws.comm.util.toIntOrZero

import core.model.home.HomeTabWidget
import core.model.home.HomeTabWidgets

fun ResponseHomeTabListR001.toDomain(): HomeTabWidgets {
    val shortCut =
        shortcutData.sortedBy{ it.rank }.map { data ->
            HomeTabWidget(
                settingSrno = data.settingSrno,
                colaboSrno = "",
                projectTitle = null,
                itemSrno = data.itemSrno,
                itemName = data.itemName,
                rank = data.rank,
                alarmCount = data.alarmCount.toIntOrZero(),
            )
        }
    // Unlike shortcuts, widgets keep their collaboration serial and expose its title as
    // projectTitle.
    val widget =
        widgetData.sortedBy { it.rank }.map { data ->
            HomeTabWidget(
                settingSrno = data.settingSrno,
                colaboSrno = data.colaboSrno,
                projectTitle = data.colaboTtl,
                itemSrno = data.itemSrno,
                itemName = data.itemName,
                rank = data.rank,
                alarmCount = data.alarmCount.toIntOrZero(),
            )
        }
    // Passed positionally: widgets first, shortcuts second.
    return HomeTabWidgets(widget, shortCut)
}
