/*
 * Maps each project record to a HomeProjectModel in list order, copying the text and count fields
 * as they are. Each Yn flag becomes a Boolean that is true only when its value is "Y" in either
 * letter case. Locale.ROOT keeps the user's locale casing rules out of that comparison.
 */
package core.data.model.response.home

import com.brilalin.sws.comm.util.toIntOrZero

import core.model.home.HomeProjectModel

import java.util.Locale

internal fun ResponseActProjectListK.toDomain(): List<HomeProjectModel> {
    return projectRecord.map {
        // Some source fields have different names: jnngAthzYn feeds managerAuth, pushAlamYn feeds
        // pushAlarmYn and anoymousYn feeds isAnonymousYn.
        HomeProjectModel(
            colaboGb = it.colaboGb,
            colaboSrno = it.colaboSrno,
            ttl = it.ttl,
            bgColorCd = it.bgColorCd,
            openYn = it.openYn.uppercase(Locale.ROOT) == "Y",
            managerAuth = it.jnngAthzYn.uppercase(Locale.ROOT) == "Y",
            imptYn = it.imptYn.uppercase(Locale.ROOT) == "Y",
            cmnmYn = it.cmnmYn.uppercase(Locale.ROOT) == "Y",
            officialYn = it.officialYn.uppercase(Locale.ROOT) == "Y",
            mngrWrYn = it.mngrWrYn.uppercase(Locale.ROOT) == "Y",
            pushAlarmYn = it.pushAlamYn.uppercase(Locale.ROOT) == "Y",
            isAnonymousYn = it.anoymousYn.uppercase(Locale.ROOT) == "Y",
            badgeCnt = it.badgeCnt.toIntOrZero(),
            sendienceCnt = it.sendienceCnt,
        )
    }
}
