@file:JvmName("HomeMyProjectSectionDataKt")

package team.flow.home.model

import core.model.home.HomeProjectModel

fun HomeProjectModel.toUiModel(): HomeProject {
    return HomeProject(
        colaboSrno = colaboSrno,
        badgeCnt = badgeCnt,
        bgColorCd = bgColorCd,
        ttl = ttl,
        cmnmYn = cmnmYn,
        managerAuth = managerAuth,
        imptYn = imptYn,
        openYn = openYn,
        pushAlarmYn = pushAlarmYn,
        isAnonymousYn = isAnonymousYn,
        colaboGb = colaboGb,
        officialYn = officialYn,
        sendienceCnt = sendienceCnt
    )
}

/**
 * True for either colaboGb code "11" or "12", even when the isAnonymous flag is false.
 */
fun HomeProject.isAnonymous() =
    colaboGb == "11" || colaboGb == "12" || this.isAnonymous

/**
 * Each of these checks a single code, so both together cover exactly the codes isAnonymous tests.
 */
fun HomeProject.isDgbAnonymous() = colaboGb == "11"
fun HomeProject.isPoscoAnonymous() = colaboGb == "12"
